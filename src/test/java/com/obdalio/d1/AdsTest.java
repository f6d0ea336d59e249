/*
 * Checks under Robolectric, against the local backend process with sample data, that each list
 * screen builds the interstitial of the network chosen in Start_Activity's statics. Each list must
 * also put an IronSource banner first in adMobView11 and leave the held interstitial null after
 * Back. Each load is expected to fail here, so the tests compare the failure lines the listeners
 * write under the Ads tag.
 */
package com.obdalio.d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.obdalio.d1.Activity.DesiStory_List_Activity;
import com.obdalio.d1.Activity.DesiVideo_Activity;
import com.obdalio.d1.Activity.Start_Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Keeps only the message text of each Ads entry, in log order, so whole lists can be compared.
     */
    private static List<String> adLogs() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void assertBannerFirst(Activity screen) {
        assertTrue(((ViewGroup) screen.findViewById(R.id.adMobView11)).getChildAt(0) instanceof IronSourceBannerLayout);
    }

    @Test
    public void facebookInterstitialAndNativeAdAreMadeHeldAndLoaded() throws Exception {
        // Set before the screen is built, since the interstitial must already exist right after
        // setup; these statics keep their values for later tests in the same process.
        Start_Activity.adNetwork = "facebook";
        Start_Activity.facebookInterstitialId = "fb-interstitial-7";
        Start_Activity.facebookNativeId = "fb-native-7";
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            DesiStory_List_Activity screen = Robolectric.buildActivity(DesiStory_List_Activity.class).setup().get();
            assertNotNull(Start_Activity.facebookInterstitial);
            assertBannerFirst(screen);
            // Both loads fail asynchronously, so the test waits for two lines before checking
            // their order: interstitial first, then native.
            Backend.await(() -> adLogs().size() == 2);
            assertEquals(List.of("Facebook interstitial not loaded: No fill for placement fb-interstitial-7",
                    "Native ad not loaded: No fill for placement fb-native-7"), adLogs());
            // Back must leave the held interstitial null.
            screen.onBackPressed();
            assertNull(Start_Activity.facebookInterstitial);
        }
    }

    @Test
    public void admobInterstitialIsMadeHeldAndLoadedButNoNativeAd() throws Exception {
        // No native id is set, and the single expected log line shows that no native ad is loaded
        // under admob.
        Start_Activity.adNetwork = "admob";
        Start_Activity.admobInterstitialId = "admob-interstitial-7";
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            DesiVideo_Activity screen = Robolectric.buildActivity(DesiVideo_Activity.class).setup().get();
            assertEquals("admob-interstitial-7", Start_Activity.admobInterstitial.getAdUnitId());
            assertBannerFirst(screen);
            // Waits for the list to load; the log is then expected to hold only the AdMob failure,
            // with error code 3.
            Backend.await(() -> screen.recyclerView.getAdapter() != null);
            assertEquals(List.of("AdMob interstitial not loaded, error 3"), adLogs());
            screen.onBackPressed();
            assertNull(Start_Activity.admobInterstitial);
        }
    }
}
