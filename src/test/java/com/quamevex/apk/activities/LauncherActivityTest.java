/*
 * Checks where LauncherActivity leads: through the skip button to login when no token is cached,
 * and straight to MainActivity when one is.
 */
package com.quamevex.apk.activities;

import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class LauncherActivityTest extends HostTest {

    @Test
    public void withoutTokenPlaysTheClipThenLogin() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Two seconds of looper time let the clip start and make the skip button appear.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        View skip = a.findViewById(R.id.tvGoto);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        next(a, LoginActivity.class);
    }

    @Test
    public void withTokenGoesToMain() {
        CacheUtils.putString(RuntimeEnvironment.getApplication(), "token", "t");
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With a token cached, one second of looper time is enough for the move to MainActivity.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        next(a, MainActivity.class);
    }
}
