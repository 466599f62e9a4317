// Stand-in for Google Mobile Ads, an outside ad service not served here: only the members that the
// app calls.
package com.google.android.gms.ads;

public class AdSize {

    /** A banner as wide as the screen, its height taken from the screen size. */
    public static final AdSize SMART_BANNER = new AdSize();

    /**
     * Carries no width or height, unlike the real AdSize.
     */
    private AdSize() {
    }
}
