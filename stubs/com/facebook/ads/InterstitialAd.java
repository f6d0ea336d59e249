package com.facebook.ads;

import android.content.Context;

/** Stand-in for an interstitial ad. With no ad network here, loading reports "no fill". */
public class InterstitialAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls onError within this call, every time; the SDK loads over the network and answers
        // later.
        listener.onError(this, new AdError("No fill for placement " + placementId));
    }

    /** Never loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
