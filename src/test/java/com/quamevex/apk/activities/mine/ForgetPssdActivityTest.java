/*
 * Resets a forgotten password for an account that signUp created with abc123. It checks the
 * empty-code toast, requests and enters the SMS code, and sets new456 on SetPassdwordActivity,
 * which then opens MainActivity. Direct login calls finally prove the new password is accepted and
 * the old one is rejected.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.SetPassdwordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPssdActivityTest extends HostTest {

    @Test
    public void resetBySmsCodeThenNewPasswordWorksOldFails() throws Exception {
        String m = newMobile();
        signUp(m, "abc123");
        ForgetPssdActivity f = Robolectric.buildActivity(ForgetPssdActivity.class, new Intent().putExtra("mMobile", m)).setup().get();
        View next = f.findViewById(R.id.tv_next);
        next.performClick();
        // Clicking with an empty code field toasts at once, so no wait is needed before reading
        // the toast.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.tv_getcode).performClick();
        awaitToast("验证码已发送，请注意查收");
        ((EditText) f.findViewById(R.id.et_code)).setText(backend.sms.lastCode(m));
        next.performClick();
        // The same SetPassdwordActivity that registration uses takes the new password here.
        SetPassdwordActivity s = next(f, SetPassdwordActivity.class);
        ((EditText) s.findViewById(R.id.et_password_new)).setText("new456");
        ((EditText) s.findViewById(R.id.et_password_again)).setText("new456");
        s.findViewById(R.id.tv_regist).performClick();
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // call with an empty token and key/value pairs sends the login form. The 200 for new456
        // and the 400 for abc123 together show the password was replaced, not added.
        assertEquals(200, call("api/v1/user/login", "", "mobile", m, "password", "new456").getInt("code"));
        assertEquals(400, call("api/v1/user/login", "", "mobile", m, "password", "abc123").getInt("code"));
    }
}
