// Stand-in for Google Mobile Ads, an outside ad service not served here: only the members that the
// app calls. A request carries nothing and no ad is served.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
