/*
 * Handles a failed Volley request for the ad settings by writing a warning with the error under
 * the Splash tag, and does nothing else, so neither the adview table nor AdConfig changes.
 */
package common.desi.core.listener;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obdalio.d1.Activity.Desi_Splash_Screen;

/** A failed settings request: the stored settings, which the screen loaded before it, stay in force. */
public class SplashErrorListener implements Response.ErrorListener {

    public SplashErrorListener(Desi_Splash_Screen screen) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("Splash", "Ad settings not loaded, the stored ones stay", error);
    }
}
