/*
 * Narrows the constructor to DesiVideo_Activity and otherwise behaves exactly as
 * FacebookInterstitialListener.
 */
package common.desi.core.listener;

import com.obdalio.d1.Activity.DesiVideo_Activity;

/** The video list's Facebook interstitial listener. */
public class FacebookVideoInterstitialListener extends FacebookInterstitialListener {
    public FacebookVideoInterstitialListener(DesiVideo_Activity screen) {
        super(screen);
    }
}
