// Stand-in for Google Mobile Ads, an outside ad service not served here: only the members that the
// app calls. Loading serves no ad, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Does nothing here; the real InterstitialAd shows a loaded ad full screen.
     */
    public void show() {
    }
}
