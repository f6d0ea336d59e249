/*
 * Inserts a loaded native ad into the adapter's titles, where StoryAdapter draws it as an ad row,
 * then has every row rebound. Load errors are logged under the Ads tag.
 */
package common.desi.core.listener;

import android.util.Log;

import com.android.volley.Response;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import common.desi.core.adapter.StoryAdapter;

/** Places the native ad, once it loads, into the list at a fixed place. */
public class StoryNativeAdListener implements AdListener {
    /** The ad's place in the list, or its end when the list is shorter. */
    public static final int AD_POSITION = 2;

    private final StoryAdapter adapter;
    private boolean placed;

    /** {@code request} is the list's answer callback that made the ad; the adapter is all this needs. */
    public StoryNativeAdListener(Response.Listener<String> request, StoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The placed flag limits each listener to one insert, so a second onAdLoaded, as ListsTest
        // sends, adds no second row.
        if (placed) {
            return;
        }
        placed = true;
        // Clamped to the size: with four titles the ad becomes the third row, with two it goes at
        // index 2, the end, and with one at index 1.
        adapter.titles.add(Math.min(AD_POSITION, adapter.titles.size()), ad);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.w("Ads", "Native ad not loaded: " + adError.getErrorMessage());
    }
}
