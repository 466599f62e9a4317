// Stand-in for Google Mobile Ads, an outside ad service not served here: only the members that the
// app calls. The banner is an empty view; loading it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Empty here; the real AdView requests an ad and shows it in the banner.
     */
    public void loadAd(AdRequest request) {
    }
}
