/*
 * Changes the password from the settings screen in three attempts, each judged by its toast: a
 * wrong old password, then a new password equal to the old one, then a valid change. After success
 * the activity is finishing, and the cached token differs from the one login returned and matches
 * the cached Cookie value.
 */
package com.quamevex.apk.activities;

import android.view.View;
import android.widget.EditText;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.SetActivity;
import com.quamevex.apk.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class UpdatePssdActivityTest extends HostTest {

    @Test
    public void fromSettingsWrongOldThenSameAsOldThenChanged() throws Exception {
        // The token from login is kept so the test can show later that the change replaced it.
        String token = login();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.tvUpdatePssd).performClick();
        UpdatePssdActivity u = next(set, UpdatePssdActivity.class);
        EditText old = u.findViewById(R.id.et_oldpssd), p1 = u.findViewById(R.id.etPssdNew), p2 = u.findViewById(R.id.etPssdNewAgain);
        View go = u.findViewById(R.id.tv_next);
        // Each row is the old password, the new password typed into both fields, and the expected
        // toast. The rows treat abc123 as the current password, so only the third row succeeds.
        for (String[] c : new String[][]{{"abc999", "new456", "原密码错误"}, {"abc123", "abc123", "新密码与原始密码一致"}, {"abc123", "new456", "修改成功"}}) {
            old.setText(c[0]);
            p1.setText(c[1]);
            p2.setText(c[1]);
            go.performClick();
            awaitToast(c[2]);
        }
        assertTrue(u.isFinishing());
        String now = CacheUtils.getString(app(), "token", "");
        // The success path must store the same new value under both the "token" and "Cookie" keys.
        assertNotEquals(token, now);
        assertEquals(now, CacheUtils.getString(app(), "Cookie", ""));
    }
}
