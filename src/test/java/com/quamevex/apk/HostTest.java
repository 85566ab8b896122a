package com.quamevex.apk;

import android.app.Activity;
import android.content.Intent;

import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The host's part for the app under Robolectric: the backend replacement on a local port (the
 * backend.address setting) and no native libraries for SoLoader (robolectric.properties makes the
 * Application start lazily, so this runs before it). The trust store is set in the pom.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    protected static Backend backend;

    @Before
    public void host() throws Exception {
        SoLoader.setInTestMode();
        if (backend == null) {
            backend = Backend.start();
        }
    }

    /** Runs the main looper, letting the backend answer, until cond holds (fails after 10 s). */
    protected static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity {@code from} started, of class c, created and shown as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> c) {
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }
}
