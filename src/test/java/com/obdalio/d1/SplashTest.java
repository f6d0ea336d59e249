/*
 * Checks the splash screen's handling of its settings answer. The first launch copies the ad
 * settings into AdConfig, stores them in the adview table and then opens the start screen. Later
 * launches that get an empty answer, or run after Backend.down, leave AdConfig filled from what
 * was stored. Because the splash's work is checked only after waiting, each test waits on a static
 * field or on a count of log lines before asserting.
 */
package com.obdalio.d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;

import com.obdalio.d1.Activity.Desi_Splash_Screen;
import com.obdalio.d1.Activity.Start_Activity;
import common.desi.core.data.AdConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void clearAdConfig() {
        // The AdConfig fields are static and outlive a launch, so without clearing them a wait on
        // adNetwork could pass on values that an earlier launch set.
        AdConfig.adNetwork = "";
        AdConfig.facebookInterstitialId = "";
        AdConfig.appId = "";
    }

    private static Desi_Splash_Screen launch() {
        return Robolectric.buildActivity(Desi_Splash_Screen.class).setup().get();
    }

    @Test
    public void firstLaunchStoresServerSettingsThenOpensStartScreen() throws Exception {
        Desi_Splash_Screen splash;
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            splash = launch();
            Backend.await(() -> AdConfig.adNetwork.equals("facebook"));
        }
        assertEquals("fb-interstitial-1", AdConfig.facebookInterstitialId);
        assertEquals("admob-native-1", AdConfig.admobNativeId);
        assertEquals("app-1", AdConfig.appId);
        // One row in adview shows the settings were stored, which the second test relies on once
        // AdConfig has been cleared.
        assertEquals(1, DatabaseUtils.queryNumEntries(splash.dbHelper.getReadableDatabase(), "adview"));

        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity on the next
        // line still returns it.
        Backend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building Start_Activity from the splash's Intent fills its static fields, which must
        // match the stored settings, including two ids not checked on AdConfig.
        Robolectric.buildActivity(Start_Activity.class, next).setup();
        assertEquals("facebook", Start_Activity.adNetwork);
        assertEquals("fb-interstitial-1", Start_Activity.facebookInterstitialId);
        assertEquals("admob-interstitial-1", Start_Activity.admobInterstitialId);
        assertEquals("fb-native-1", Start_Activity.facebookNativeId);
    }

    @Test
    public void failedOrEmptyAnswerKeepsStoredSettings() throws Exception {
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            launch();
            Backend.await(() -> AdConfig.adNetwork.equals("facebook"));
        }
        File noSettings = File.createTempFile("backend", ".json");
        // An empty JSON object gives a settings answer with no settings in it.
        Files.writeString(noSettings.toPath(), "{}");
        try (Backend backend = new Backend(noSettings.getPath())) {
            // Cleared again so that "facebook" below can only come back from what the first launch
            // stored.
            clearAdConfig();
            launch();
            // ShadowLog keeps this test's lines for the Splash tag, so the count grows by one per
            // launch that logs: 1 after the empty answer, 2 after the launch below.
            Backend.await(() -> ShadowLog.getLogsForTag("Splash").size() == 1);
            assertEquals("facebook", AdConfig.adNetwork);
        }
        Backend.down();
        clearAdConfig();
        launch();
        Backend.await(() -> ShadowLog.getLogsForTag("Splash").size() == 2);
        assertEquals("facebook", AdConfig.adNetwork);
        assertEquals("fb-interstitial-1", AdConfig.facebookInterstitialId);
        assertEquals("app-1", AdConfig.appId);
    }
}
