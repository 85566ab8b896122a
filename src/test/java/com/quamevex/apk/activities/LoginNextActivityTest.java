/*
 * Checks the password step of login for a number signed up on the backend. An empty password is
 * refused, and three wrong ones reveal the forget link, which passes the number to
 * ForgetPssdActivity. The right password opens MainActivity and stores a session that the backend
 * accepts.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.ForgetPssdActivity;
import com.quamevex.apk.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LoginNextActivityTest extends HostTest {

    @Test
    public void threeWrongPasswordsShowForgetRightOneLogsIn() throws Exception {
        String m = newMobile();
        signUp(m, "abc123");
        LoginNextActivity a = Robolectric.buildActivity(LoginNextActivity.class, new Intent().putExtra("mMobile", m)).setup().get();
        View go = a.findViewById(R.id.tv_login), forget = a.findViewById(R.id.tv_forget);
        EditText pwd = a.findViewById(R.id.et_pssd);
        go.performClick();
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("abc124");
        for (int i = 0; i < 3; i++) {
            // The link stays hidden before each of the three failed attempts and shows only after
            // the third.
            assertEquals(View.GONE, forget.getVisibility());
            // The toast is reset each round so the wait matches this attempt's message, not the
            // previous one.
            ShadowToast.reset();
            go.performClick();
            awaitToast("手机号或密码错误");
        }
        assertEquals(View.VISIBLE, forget.getVisibility());
        forget.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ForgetPssdActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(m, i.getStringExtra("mMobile"));
        pwd.setText("abc123");
        go.performClick();
        // Login is answered asynchronously, so the test waits until an activity start is recorded.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The stored Cookie value works as the token for the user info call, and the same value is
        // cached under token.
        assertEquals(200, call("api/v1/user/info", CacheUtils.getString(a, "Cookie", "")).getInt("code"));
        assertEquals(CacheUtils.getString(a, "Cookie", ""), CacheUtils.getString(a, "token", ""));
    }
}
