/*
 * On a load it shows the Facebook interstitial held in Start_Activity, but only while the screen
 * is not finishing and the field is still set. On an error it logs the SDK's message under the Ads
 * tag.
 */
package common.desi.core.listener;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.obdalio.d1.Activity.Start_Activity;

/** Shows the Facebook interstitial held in Start_Activity once it loads, while its screen is open. */
public class FacebookInterstitialListener implements AdListener {
    private final Activity screen;

    public FacebookInterstitialListener(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!screen.isFinishing() && Start_Activity.facebookInterstitial != null) {
            Start_Activity.facebookInterstitial.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // AdsTest compares this exact text, so a change here must be made there as well.
        Log.w("Ads", "Facebook interstitial not loaded: " + adError.getErrorMessage());
    }
}
