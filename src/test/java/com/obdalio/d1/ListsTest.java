/*
 * Drives the story and video list screens under Robolectric against the local backend process. It
 * covers the loading dialog and its ScaleIndicator, the rows and toolbar titles, the extras a
 * tapped row sends to Desi_Detail_Activity, runs with no server, Wi-Fi only or a malformed answer,
 * and row mapping after a native ad. A list counts as loaded once its RecyclerView has an adapter,
 * which the tests await because answers are handled on the main looper.
 */
package com.obdalio.d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.obdalio.d1.Activity.DesiStory_List_Activity;
import com.obdalio.d1.Activity.DesiVideo_Activity;
import com.obdalio.d1.Activity.Desi_Detail_Activity;
import com.obdalio.d1.Activity.Start_Activity;
import common.desi.core.adapter.StoryAdapter;
import common.desi.core.listener.StoryNativeAdListener;
import indicator.style.ScaleIndicator;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * The detail text expected for the second sample story; it checks that non-Latin text reaches
     * the detail view unchanged.
     */
    private static final String HINDI_DETAIL = "एक चतुर खरगोश ने शेर को कुएँ में उसकी परछाईं दिखाकर जंगल के सब जानवरों को बचा लिया।";

    /**
     * Returns only after the adapter is set, so callers can read the rows at once.
     */
    private static DesiStory_List_Activity loadedStories() throws InterruptedException {
        DesiStory_List_Activity screen = Robolectric.buildActivity(DesiStory_List_Activity.class).setup().get();
        Backend.await(() -> screen.recyclerView.getAdapter() != null);
        return screen;
    }

    /** Taps the row and returns the detail screen that it opens. */
    private static Intent tap(Activity screen, RecyclerView list, int row) {
        // getChildAt indexes laid-out child views, which match adapter positions only while every
        // row is on screen and nothing is scrolled.
        list.getChildAt(row).performClick();
        // This removes the intent from Robolectric's queue; the detail screen is not started, so
        // tests that need it build it from this intent.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Desi_Detail_Activity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    @Test
    public void storyListShowsEachStoryAndOpensTheTappedOne() throws Exception {
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            // Only create runs here, so the dialog and its animation can be checked before the
            // list's answer is handled.
            ActivityController<DesiStory_List_Activity> controller = Robolectric.buildActivity(DesiStory_List_Activity.class).create();
            Dialog box = ShadowDialog.getLatestDialog();
            assertTrue(box.isShowing());
            assertEquals(List.of("Loading Online data..!"), Screens.texts(box.getWindow().getDecorView()));
            // The indicator is the drawable of the dialog's first ImageView; whether its first
            // animator has started shows whether the animation runs.
            ScaleIndicator indicator = (ScaleIndicator) Screens.views(box.getWindow().getDecorView(), ImageView.class).get(0).getDrawable();
            assertTrue(indicator.animators.get(0).isStarted());

            // The rest of the lifecycle runs only after the dialog checks, then the answer is
            // awaited.
            DesiStory_List_Activity screen = controller.start().resume().visible().get();
            Backend.await(() -> screen.recyclerView.getAdapter() != null);
            // Once the list is loaded, the dialog must be closed and its animation stopped.
            assertFalse(box.isShowing());
            assertFalse(indicator.animators.get(0).isStarted());
            assertEquals("Stories", screen.toolbar.getTitle());
            // The texts are read from the row views, so this is the visible title order.
            assertEquals(List.of("The Clever Crow", "चतुर खरगोश", "The Lion and the Mouse", "The Honest Woodcutter"),
                    Screens.texts(screen.recyclerView));

            // With no ad row, position 1 maps straight to the second story.
            Intent intent = tap(screen, screen.recyclerView, 1);
            Desi_Detail_Activity detail = Robolectric.buildActivity(Desi_Detail_Activity.class, intent).setup().get();
            assertEquals("चतुर खरगोश", detail.toolbar.getTitle());
            assertEquals(HINDI_DETAIL, detail.detailView.getText().toString());
            // The detail screen must hold exactly one IronSource banner in each of its two ad
            // containers.
            assertTrue(Screens.views(detail.findViewById(R.id.adMobView11), IronSourceBannerLayout.class).size() == 1);
            assertTrue(Screens.views(detail.findViewById(R.id.adMobView1), IronSourceBannerLayout.class).size() == 1);
            // Back is expected to finish the detail screen.
            detail.onBackPressed();
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void videoListShowsEachDetailTextAndOpensTheTappedOne() throws Exception {
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            // setup runs the whole lifecycle at once, since this test does not look at the dialog.
            DesiVideo_Activity screen = Robolectric.buildActivity(DesiVideo_Activity.class).setup().get();
            Backend.await(() -> screen.recyclerView.getAdapter() != null);
            assertEquals("Videos", screen.toolbar.getTitle());
            assertEquals(List.of("Ten minutes of morning yoga for beginners", "Cooking dal and rice over a wood fire",
                    "A folk dance from Rajasthan at a village fair"), Screens.texts(screen.recyclerView));
            // A video row shows the detail text, while the title extra holds the short name, so
            // the two extras differ.
            Intent detail = tap(screen, screen.recyclerView, 2);
            assertEquals("Folk Dance", detail.getStringExtra("title"));
            assertEquals("A folk dance from Rajasthan at a village fair", detail.getStringExtra("detail"));
        }
    }

    @Test
    public void wifiOnlyDeviceOpensEachScreenAndLoadsTheInterstitial() throws Exception {
        // Dropping the mobile network and reporting Wi-Fi as connected leaves Wi-Fi as the only
        // connection.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With no server the lists cannot load; only that each screen creates an interstitial
        // during setup is checked.
        Backend.down();
        Start_Activity.adNetwork = "facebook";
        for (Class<? extends Activity> list : List.of(DesiStory_List_Activity.class, DesiVideo_Activity.class)) {
            // Cleared before each list, so the assertion proves that this screen made its own
            // interstitial.
            Start_Activity.facebookInterstitial = null;
            Robolectric.buildActivity(list).setup();
            assertNotNull(Start_Activity.facebookInterstitial);
        }
        // The intent carries the same two extras that a tapped row sends, so the detail screen is
        // checked without any list.
        Intent story = new Intent().putExtra("title", "The Clever Crow").putExtra("detail", "A crow drops pebbles into a jug.");
        assertEquals("The Clever Crow", Robolectric.buildActivity(Desi_Detail_Activity.class, story).setup().get().toolbar.getTitle());
    }

    @Test
    public void serverErrorOrBrokenAnswerLeavesNoList() throws Exception {
        // With no server, each list must show its own toast, close its dialog and set no adapter.
        Backend.down();
        DesiStory_List_Activity stories = Robolectric.buildActivity(DesiStory_List_Activity.class).setup().get();
        // The two screens use different toast texts, so waiting on the text shows which screen's
        // error path ran.
        Backend.await(() -> "Server Error!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(stories.recyclerView.getAdapter());
        DesiVideo_Activity videos = Robolectric.buildActivity(DesiVideo_Activity.class).setup().get();
        Backend.await(() -> "Server Issue!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(videos.recyclerView.getAdapter());

        File broken = File.createTempFile("backend", ".json");
        // The list entry has a name and detail but no id; the screen must close its dialog and
        // still set no adapter.
        Files.writeString(broken.toPath(), "{\"com.obdalio.d1\": {\"lists\": {\"2\": [{\"name\": \"No id\", \"detail\": \"x\"}]}}}");
        try (Backend backend = new Backend(broken.getPath())) {
            DesiStory_List_Activity screen = Robolectric.buildActivity(DesiStory_List_Activity.class).setup().get();
            Dialog box = ShadowDialog.getLatestDialog();
            // No adapter will appear, so the closing dialog is the sign that the answer was
            // handled.
            Backend.await(() -> !box.isShowing());
            assertNull(screen.recyclerView.getAdapter());
        }
    }

    @Test
    public void nativeAdShowsAsAdRowAndTextRowsStillOpenTheirStory() throws Exception {
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            DesiStory_List_Activity screen = loadedStories();
            StoryAdapter adapter = (StoryAdapter) screen.recyclerView.getAdapter();
            // Called directly, so the ad is placed without loading; reporting the same ad twice
            // checks that it is placed only once.
            StoryNativeAdListener listener = new StoryNativeAdListener(null, adapter);
            NativeAd ad = new NativeAd(screen, "fb-native-1");
            listener.onAdLoaded(ad);
            listener.onAdLoaded(ad);
            // Four stories plus one ad row give five children.
            Backend.await(() -> screen.recyclerView.getChildCount() == 5);
            // The ad row sits at index 2 and shows no story title.
            assertEquals(List.of("Sponsored"), Screens.texts(screen.recyclerView.getChildAt(StoryNativeAdListener.AD_POSITION)));
            // Row 1 comes before the ad and maps straight to story 1; rows 3 and 4 come after it,
            // so StoryAdapter skips one ad row and opens stories 2 and 3.
            assertEquals("चतुर खरगोश", tap(screen, screen.recyclerView, 1).getStringExtra("title"));
            assertEquals("The Lion and the Mouse", tap(screen, screen.recyclerView, 3).getStringExtra("title"));
            assertEquals("The Honest Woodcutter", tap(screen, screen.recyclerView, 4).getStringExtra("title"));
        }
    }
}
