package b.e.c;

/** Stand-in for the ad unit types of the banner ad service. */
public enum p0 {
    BANNER, OFFERWALL, INTERSTITIAL, REWARDED_VIDEO
}
