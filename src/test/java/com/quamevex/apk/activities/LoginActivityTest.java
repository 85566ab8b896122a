/*
 * Covers LoginActivity. The first test checks the agreement dialog shown on start: its two links
 * open AgreementActivity, and its buttons decide whether it shows again. The second checks the
 * phone field, which leads to registration or to password entry depending on whether the backend
 * knows the number.
 */
package com.quamevex.apk.activities;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends HostTest {

    @Test
    public void agreementLinksOpenAgreementsCancelClosesAgreeKeepsItAway() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The latest dialog is the agreement dialog the activity shows during setup.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d.findViewById(R.id.tvContent);
        Spanned s = (Spanned) text.getText();
        // Spans come back in text order; the first link opens type 2 and the second opens type 1,
        // matching AgreementActivity's types.
        ClickableSpan[] links = s.getSpans(0, s.length(), ClickableSpan.class);
        String[][] expect = {{"《服务协议", "2"}, {"《隐私政策", "1"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expect[i][0], s.subSequence(s.getSpanStart(links[i]), s.getSpanEnd(links[i])).toString());
            // onClick is called directly, with the text view as the clicked widget.
            links[i].onClick(text);
            assertEquals(expect[i][1], next(a, AgreementActivity.class).getIntent().getStringExtra("mType"));
        }
        d.findViewById(R.id.tvCancel).performClick();
        assertFalse(d.isShowing());
        // After cancel, a new LoginActivity shows a new dialog, so cancel does not record a
        // choice.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(d, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.tvTure).performClick();
        assertFalse(again.isShowing());
        // Agreeing is remembered: the next LoginActivity shows no new dialog, so the latest dialog
        // is still the one agreed to.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void phoneChecksThenNewNumberRegistersKnownOneLogsIn() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phone);
        View go = a.findViewById(R.id.tv_login);
        go.performClick();
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the format check.
        phone.setText("1470000");
        go.performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Both numbers come from newMobile, but only known is signed up, so fresh leads to
        // registration.
        String fresh = newMobile(), known = newMobile();
        signUp(known, "abc123");
        phone.setText(fresh);
        go.performClick();
        // The typed number is passed on in the mMobile extra.
        assertEquals(fresh, next(a, RegistActivity.class).getIntent().getStringExtra("mMobile"));
        phone.setText(known);
        go.performClick();
        assertEquals(known, next(a, LoginNextActivity.class).getIntent().getStringExtra("mMobile"));
    }
}
