/*
 * A single loop holds the current intent. Each pass builds the activity that intent names, then
 * runs the main looper in 100 ms steps for up to five seconds, watching for the next activity
 * started. It then records the screen. The run ends when a pass finds no next intent. playVideos
 * and print walk the decor view tree, and shoot draws it into a PNG.
 */
package com.quamevex.apk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the app as Android does, the Application the manifest names
 * and then its MAIN/LAUNCHER activity, follows each activity the app starts and, for each screen,
 * prints its class and visible texts and writes a screenshot into target/. Not a test: run it
 * with mvn -B test -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends HostTest {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and then
        // the loop never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity screen = null;
        for (int n = 1; intent != null; n++) {
            // The class is loaded by the name in the intent's component, so every followed intent
            // must carry an explicit component.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            // Cleared so that the wait below stops as soon as this screen starts another activity.
            intent = null;
            // At most 50 steps of 100 ms of looper time; e.g. a screen that starts its successor
            // after 1200 ms is caught around the twelfth step.
            for (int ms = 0; ms < 5000 && intent == null; ms += 100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // Videos are finished only from the 3000 ms mark on, so each screen gets three
                // seconds of looper time before its clip is made to complete.
                if (ms >= 3000) {
                    playVideos(screen.getWindow().getDecorView());
                }
                // The short wall-clock sleep lets work on other threads post to the main looper
                // between steps.
                Thread.sleep(20);
                intent = Shadows.shadowOf(screen).getNextStartedActivity();
            }
            System.out.println("== screen " + n + ": " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
            shoot(screen.getWindow().getDecorView(), "target/screen" + n + ".png");
            // Only the most recently created dialog is checked, and it is recorded only for the
            // last screen, since an earlier screen has already moved on.
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && intent == null) {
                System.out.println("== dialog over it:");
                print(d.getWindow().getDecorView());
                shoot(d.getWindow().getDecorView(), "target/screen" + n + "-dialog.png");
            }
        }
    }

    /** The device's part: a video that was started plays to its end (the intro clip is short). */
    private static void playVideos(View v) {
        // Only a view whose shadow reports the START state gets its completion listener called,
        // and it is called with a null player.
        if (v instanceof VideoView && Shadows.shadowOf((VideoView) v).getCurrentVideoState() == ShadowVideoView.START) {
            Shadows.shadowOf((VideoView) v).getOnCompletionListener().onCompletion(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                playVideos(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static void print(View v) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static void shoot(View v, String file) throws Exception {
        // Width and height are raised to at least 1 because Android cannot create a bitmap with a
        // zero side, as happens for a view that was never laid out.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
