package com.facebook.ads;

import android.content.Context;

/** Stand-in for a native ad. With no ad network here, loading reports "no fill". */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private AdListener listener;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls onError within this call, every time; the SDK loads and answers later.
        listener.onError(this, new AdError("No fill for placement " + placementId));
    }

    /** The ad's headline; none, as no ad loads here. */
    public String getAdHeadline() {
        return null;
    }
}
