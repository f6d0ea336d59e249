package b.d.a.a.a.g;

import android.app.Activity;

import b.e.c.p0;
import b.e.c.s0;
import b.e.c.x;

/** Stand-in for the banner ad service. With no ad network here, a banner stays empty. */
public class a_2 {
    /** Initialises the service for the given ad units; nothing to set up here. */
    public static void J(Activity activity, String appKey, p0... adUnits) {
    }

    /** Makes a banner view of the given size. */
    public static s0 l(Activity activity, x size) {
        return new s0(activity);
    }

    /** Loads the banner: no ad comes, so it shows nothing. */
    public static void U(s0 banner) {
    }
}
