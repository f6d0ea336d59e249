/*
 * Holds every ad setting as a process-wide static String, one per adview column and in the same
 * order, so readers such as Start_Activity take the current values straight from the fields.
 */
package common.desi.core.data;

/**
 * The ad settings, loaded from the adview table by the splash screen. Until something is stored
 * they are empty, which loads no ad.
 */
public class AdConfig {
    public static String adNetwork = "";
    public static String adsEnabled = "";
    public static String facebookInterstitialId = "";
    public static String facebookNativeId = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    public static String facebookVideoId = "";
    public static String admobVideoId = "";
    public static String appId = "";
}
