package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for an AdMob interstitial. With no ad network here, loading reports "no fill". */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and the failure comes within the call; AdMob answers later.
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    /** Never loaded, so nothing is shown. */
    public void show() {
    }
}
