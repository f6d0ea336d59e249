/*
 * Narrows the constructor to DesiVideo_Activity and otherwise behaves exactly as
 * AdMobInterstitialListener.
 */
package common.desi.core.listener;

import com.obdalio.d1.Activity.DesiVideo_Activity;

/** The video list's AdMob interstitial listener. */
public class AdMobVideoInterstitialListener extends AdMobInterstitialListener {
    public AdMobVideoInterstitialListener(DesiVideo_Activity screen) {
        super(screen);
    }
}
