package com.facebook.ads;

import android.content.Context;

/** Stand-in for a native ad shown in a list. */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
