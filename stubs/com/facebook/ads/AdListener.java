package com.facebook.ads;

/** Stand-in for the listener of an interstitial or native ad. */
public interface AdListener {
    /**
     * The Facebook interface also has onAdClicked and onLoggingImpression.
     */
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
