package com.google.android.gms.ads;

/** Stand-in for the listener of an AdMob ad. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
