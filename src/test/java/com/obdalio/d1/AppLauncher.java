/*
 * Walks the app breadth first from the launcher intent, using a queue of intents and a set of
 * class names already built, so each activity is built once. Each screen is settled, printed and
 * then drained of the intents it started. Robolectric records started activities instead of
 * launching them, so the walker builds every queued one itself.
 */
package com.obdalio.d1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app on its host, Robolectric, against the backend stand-in with its sample data:
 * launches the manifest's launcher activity, then each activity that the app starts in turn. Each
 * screen is printed (class, toolbar title, texts) and drawn to target/screens/N-Class.png. A screen
 * that opens nothing by itself has its buttons pressed one by one. Not part of the test run: the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // mkdirs leaves an existing directory as it is; pictures from an earlier run with the same
        // names are overwritten.
        File screens = new File("target/screens");
        screens.mkdirs();
        try (Backend backend = new Backend(Backend.SAMPLE_DATA)) {
            Context app = RuntimeEnvironment.getApplication();
            Deque<Intent> waiting = new ArrayDeque<>();
            // getComponent below needs every queued intent to name its class, as this launcher
            // intent and the app's own intents do.
            waiting.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Set<String> shown = new HashSet<>();
            while (!waiting.isEmpty()) {
                Intent intent = waiting.poll();
                String name = intent.getComponent().getClassName();
                // Set.add returns false for a class already built, so two intents to the same
                // activity give one screen and one picture, and cycles end.
                if (!shown.add(name)) {
                    continue;
                }
                // The intent is passed on so extras such as title and detail reach the screen as
                // the app sent them.
                Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                settle(screen);
                // shown.size() is read after the add, so pictures are numbered from 1 in visit
                // order; the third screen built gets the prefix 3.
                print(screen, new File(screens, shown.size() + "-" + screen.getClass().getSimpleName() + ".png"));
                List<Intent> opened = startedBy(screen);
                // Buttons are pressed only when the screen opened nothing by itself, so a screen
                // that moves on alone is not also clicked through.
                if (opened.isEmpty()) {
                    for (Button button : Screens.views(screen.getWindow().getDecorView(), Button.class)) {
                        button.performClick();
                        // Drained after each click, so the intents of every button are collected,
                        // even when some buttons open nothing.
                        opened.addAll(startedBy(screen));
                    }
                }
                waiting.addAll(opened);
            }
        }
    }

    /** Runs the app until the screen opens another by itself, or is quiet for 2.5 s with no loading box (at most 10 s). */
    private static void settle(Activity screen) throws InterruptedException {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 10_000) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the most recent dialog is checked; a loading box counts only while it is
            // showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean loading = dialog != null && dialog.isShowing();
            // peek leaves the intent queued for startedBy; if the loading box is still up at 10 s,
            // the loop ends and the screen is printed as it is.
            if (shadowOf(screen).peekNextStartedActivity() != null || (!loading && System.currentTimeMillis() - start > 2500)) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static List<Intent> startedBy(Activity screen) {
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so this drains the queue
        // and a second call returns an empty list.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    private static void print(Activity screen, File png) throws Exception {
        View decor = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName());
        for (Toolbar toolbar : Screens.views(decor, Toolbar.class)) {
            System.out.println("   toolbar: " + toolbar.getTitle());
        }
        for (String text : Screens.texts(decor)) {
            System.out.println("   text: " + text);
        }
        // createBitmap throws when a size is 0, so the decor must already be laid out by setup;
        // native graphics mode makes draw give real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png);
    }
}
