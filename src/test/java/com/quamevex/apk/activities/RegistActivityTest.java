/*
 * Drives registration end to end: it requests an SMS code, checks the countdown on the get-code
 * button, rejects a wrong code, and then walks the password screen through each validation toast
 * until a valid pair opens MainActivity. The last check calls the user-info endpoint with the
 * token the app cached, so it passes only if registration also left the client logged in.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistActivityTest extends HostTest {

    @Test
    public void smsCodeThenPasswordChecksThenRegisteredAndLoggedIn() throws Exception {
        String m = newMobile();
        // newMobile gives each run a fresh number, and RegistActivity reads that number from the
        // "mMobile" extra.
        RegistActivity r = Robolectric.buildActivity(RegistActivity.class, new Intent().putExtra("mMobile", m)).setup().get();
        TextView get = r.findViewById(R.id.tv_getcode);
        get.performClick();
        awaitToast("验证码已发送，请注意查收");
        // During the countdown the button shows digits followed by 秒 and is not clickable, so a
        // second request cannot be fired.
        assertTrue(get.getText().toString().matches("\\d+秒"));
        assertFalse(get.isClickable());
        // Advancing the main looper by 60 seconds runs the countdown out, after which the label
        // resets and the button accepts clicks again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新获取", get.getText().toString());
        assertTrue(get.isClickable());
        EditText code = r.findViewById(R.id.et_code);
        View next = r.findViewById(R.id.tv_next);
        code.setText("x");
        next.performClick();
        awaitToast("验证码错误");
        // The correct code is whatever backend.sms.lastCode holds for this number after the
        // request above.
        code.setText(backend.sms.lastCode(m));
        next.performClick();
        SetPassdwordActivity s = next(r, SetPassdwordActivity.class);
        EditText p1 = s.findViewById(R.id.et_password_new), p2 = s.findViewById(R.id.et_password_again);
        String bad = "请填写6-20位英文加数字组合密码";
        // Each pair is the first field's value and the toast expected for it. The second field is
        // always abc124, so only the last row, the well-formed abc123, passes the format rules and
        // reaches the mismatch message. The format failures are a short value (ab12), letters
        // only, digits only, and an underscore.
        String[][] checks = {{"", "请填写新密码"}, {"ab12", bad}, {"abcdefg", bad}, {"1234567", bad}, {"abc12_", bad}, {"abc123", "两次密码填写不一致"}};
        for (String[] c : checks) {
            p1.setText(c[0]);
            p2.setText("abc124");
            // Resetting first makes getTextOfLatestToast reflect only this click, and the input
            // doubles as the assertion message.
            ShadowToast.reset();
            s.findViewById(R.id.tv_regist).performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        p2.setText("abc123");
        s.findViewById(R.id.tv_regist).performClick();
        // The register request completes asynchronously, so the test polls until an activity has
        // been started.
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, call("api/v1/user/info", CacheUtils.getString(s, "token", "")).getInt("code"));
    }
}
