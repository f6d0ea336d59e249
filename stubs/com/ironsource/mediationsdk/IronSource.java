package com.ironsource.mediationsdk;

import android.app.Activity;

/** Stand-in for the banner ad service. With no ad network here, a banner stays empty. */
public class IronSource {
    /** The ad unit types of the service. */
    public enum AD_UNIT {
        BANNER, OFFERWALL, INTERSTITIAL, REWARDED_VIDEO
    }

    /** Initialises the service for the given ad units; nothing to set up here. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /** Makes a banner view of the given size. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        // The size is ignored, unlike IronSource, which sizes the banner.
        return new IronSourceBannerLayout(activity);
    }

    /** Loads the banner: no ad comes, so it shows nothing. */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }
}
