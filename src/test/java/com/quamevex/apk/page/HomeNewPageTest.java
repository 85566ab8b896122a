/*
 * Checks the startup version check. While the backend reports version 4, no update dialog appears.
 * After the backend is set to version 5, a new MainActivity shows the dialog, and its positive
 * button starts an ACTION_VIEW intent for the download address. The version is set back in
 * finally.
 */
package com.quamevex.apk.page;

import android.app.AlertDialog;
import android.content.Intent;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.okhttp.OkClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.stream.Stream;

import okhttp3.Dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeNewPageTest extends HostTest {

    @Test
    public void newerVersionOffersUpdateNoneNoDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dispatcher http = OkClient.getInstance().getHttpsClient().dispatcher();
        // The wait ends only when no version/info call is running or queued on the shared OkHttp
        // dispatcher, so the first check runs after the response has been handled.
        await(() -> Stream.concat(http.runningCalls().stream(), http.queuedCalls().stream())
                .noneMatch(c -> c.request().url().encodedPath().endsWith("version/info")));
        // Callbacks posted to the main looper by the response run here, before checking that no
        // dialog was shown.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String url = "https://app.sportsapp.example/app.apk";
        backend.setVersion(5, url);
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("滚滚体育有新版本啦，赶快更新吧！", shadowOf(d).getMessage().toString());
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(url, i.getDataString());
        } finally {
            // The backend is shared, so it is set back to version 4 even when an assertion fails.
            backend.setVersion(4, "");
        }
    }
}
