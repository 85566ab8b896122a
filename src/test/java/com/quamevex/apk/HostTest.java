package com.quamevex.apk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CacheUtils;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        // CacheUtils keeps the first SharedPreferences it gets in a static field: drop the last test's.
        Field prefs = CacheUtils.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
        if (backend == null) {
            backend = Backend.start();
        }
    }

    /** Runs the main looper, letting the backend answer, until cond holds (fails after 30 s, for a busy machine). */
    protected static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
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

    /** Gets s with the backend setting pointed at a closed port of its host, as when the network is down. */
    protected static <T> T offline(Supplier<T> s) {
        String address = System.getProperty(Backend.PROPERTY);
        System.setProperty(Backend.PROPERTY, address.replaceFirst("\\d+$", "1"));
        try {
            return s.get();
        } finally {
            System.setProperty(Backend.PROPERTY, address);
        }
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity {@code from} started, of class c, created from its intent sent through a Parcel and shown, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> c) {
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Parcel p = Parcel.obtain();
        Shadows.shadowOf(from).getNextStartedActivity().writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent i = Intent.CREATOR.createFromParcel(p);
        org.junit.Assert.assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static int mobiles;

    /** A phone number that no other test of this run uses. */
    protected static String newMobile() {
        return String.format("147%08d", ++mobiles);
    }

    /** Registers mobile with password over the backend's HTTP API as the register screens do; returns the session token. */
    protected static String signUp(String mobile, String password) throws Exception {
        call("api/v1/user/reg/sms", "", "mobile", mobile, "type", 0);
        String t = call("api/v1/user/reg/checkcode", "", "mobile", mobile, "code", backend.sms.lastCode(mobile), "type", 0)
                .getJSONObject("data").getString("token");
        return call("api/v1/user/reged", t, "mobile", mobile, "password", password, "repassword", password, "type", 0)
                .getJSONObject("data").getString("token");
    }

    /** Posts the key/value pairs kv as JSON to the backend with the given token; returns its answer. */
    protected static JSONObject call(String path, String token, Object... kv) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            body.put((String) kv[i], kv[i + 1]);
        }
        Request r = new Request.Builder().url("https://" + System.getProperty("backend.address") + "/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response res = OkClient.getInstance().getHttpsClient().newCall(r).execute()) {
            return new JSONObject(res.body().string());
        }
    }

    /** Signs up a new user and keeps its session as the app's login does; returns the token. */
    protected static String login() throws Exception {
        String t = signUp(newMobile(), "abc123");
        CacheUtils.putString(app(), "token", t);
        CacheUtils.putString(app(), "Cookie", t);
        return t;
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs an app request and waits for its answer. */
    protected static JSONObject call(Consumer<JsonResponseHandler> request) {
        JSONObject[] out = {null};
        request.accept(new JsonResponseHandler() {
            public void onSuccess(int code, JSONObject response) {
                out[0] = response;
            }

            public void onFailure(int code, String msg) {
            }
        });
        await(() -> out[0] != null);
        return out[0];
    }

    /** Tops up 100 through the app's recharge call, the top-up stand-in set to paid for it. */
    protected static void topUp() {
        backend.topUp.setPaid(true);
        try {
            call(h -> OKHttpUtil.recharge(app(), "1", 100, h));
        } finally {
            backend.topUp.setPaid(false);
        }
    }

    /** A logged-in user who topped up 100 and bought scheme 701 (18). */
    protected static void buyer() throws Exception {
        login();
        topUp();
        call(h -> OKHttpUtil.submitOrder(app(), 701, 18, h));
    }

    /** The first fragment of class c that a holds. */
    protected static <T extends Fragment> T page(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError(c.getName());
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The visible texts under v, each followed by '|'. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append('|');
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Whether o's WebSocket (its field mSocketClient) is open. */
    protected static boolean socketOpen(Object o) {
        try {
            Field s = o.getClass().getDeclaredField("mSocketClient");
            s.setAccessible(true);
            return s.get(o) != null && ((org.java_websocket.client.WebSocketClient) s.get(o)).isOpen();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
