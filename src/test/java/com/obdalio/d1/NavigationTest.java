/*
 * Walks the app's main navigation under Robolectric: the Start button opens the language screen,
 * whose two buttons open the story list and the video list, and Back on each list opens another
 * screen and finishes the list. Each Intent that a screen started is used to build the next
 * screen, so extras travel the same path as in the app. The helper opened both checks and consumes
 * the next started Intent, so each check has to follow its click in order.
 */
package com.obdalio.d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obdalio.d1.Activity.DesiStory_List_Activity;
import com.obdalio.d1.Activity.DesiVideo_Activity;
import com.obdalio.d1.Activity.Language_activity;
import com.obdalio.d1.Activity.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** The screen that this one opened last, which must be of the given class. */
    private static Intent opened(Activity screen, Class<? extends Activity> expected) {
        // getNextStartedActivity takes the Intent off the shadow's queue, so a second call on the
        // same screen sees the next start, not this one.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startLeadsToBothListsAndBackLeavesThem() throws Exception {
        Backend.down();
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        // The Intent is kept to build the language screen, so that screen gets the extras the
        // start screen put in.
        Intent language = opened(start, Language_activity.class);

        Language_activity choose = Robolectric.buildActivity(Language_activity.class, language).setup().get();
        choose.findViewById(R.id.stories).performClick();
        Intent stories = opened(choose, DesiStory_List_Activity.class);
        // The stories Intent was already taken off the queue above, so the check below sees only
        // the Intent this click starts.
        choose.findViewById(R.id.videos).performClick();
        Intent videos = opened(choose, DesiVideo_Activity.class);

        DesiStory_List_Activity storyList = Robolectric.buildActivity(DesiStory_List_Activity.class, stories).setup().get();
        storyList.onBackPressed();
        opened(storyList, Language_activity.class);
        assertTrue(storyList.isFinishing());

        DesiVideo_Activity videoList = Robolectric.buildActivity(DesiVideo_Activity.class, videos).setup().get();
        videoList.onBackPressed();
        // Back on the video list leads to the start screen, while Back on the story list leads to
        // the language screen.
        opened(videoList, Start_Activity.class);
        assertTrue(videoList.isFinishing());
    }
}
