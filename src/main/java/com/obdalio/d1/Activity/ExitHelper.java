/*
 * Clears the interstitials held in Start_Activity's static fields, destroying the Facebook one
 * before dropping it, so no interstitial from the closed screen is left for the next screen to
 * show.
 */
package com.obdalio.d1.Activity;

/** Called by a screen after it finishes on Back. */
public class ExitHelper {

    /** Releases the interstitials that the closed screen loaded, so that none shows over the next screen. */
    public static void onScreenClosed() {
        if (Start_Activity.facebookInterstitial != null) {
            Start_Activity.facebookInterstitial.destroy();
        }
        Start_Activity.facebookInterstitial = null;
        Start_Activity.admobInterstitial = null;
    }
}
