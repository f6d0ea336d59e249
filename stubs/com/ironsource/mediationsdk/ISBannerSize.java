package com.ironsource.mediationsdk;

/** Stand-in for the banner sizes of the banner ad service; {@code BANNER} is the standard banner. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
