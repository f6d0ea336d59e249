/*
 * On a successful load it shows the AdMob interstitial held in Start_Activity. On a failure it
 * only logs the error code under the Ads tag.
 */
package common.desi.core.listener;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.obdalio.d1.Activity.Start_Activity;

/** Shows the AdMob interstitial held in Start_Activity once it loads, while its screen is open. */
public class AdMobInterstitialListener extends AdListener {
    private final Activity screen;

    public AdMobInterstitialListener(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        // Both checks matter: after Back the screen is finishing and ExitHelper nulls the field,
        // so a late load shows nothing.
        if (!screen.isFinishing() && Start_Activity.admobInterstitial != null) {
            Start_Activity.admobInterstitial.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("Ads", "AdMob interstitial not loaded, error " + errorCode);
    }
}
