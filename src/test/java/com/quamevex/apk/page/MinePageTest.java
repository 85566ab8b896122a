/*
 * Covers the profile tab for a newly logged-in user: the summary fields; changing avatar, nickname
 * and signature, including their validation toasts; sending feedback with a picture; the about
 * screen; and the links on the settings screen. Shared static helpers open the tab, answer an
 * image-picker request with a small PNG written to the cache directory, and check which URL a
 * DraweeView was given by looking at its controller's string.
 */
package com.quamevex.apk.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.drawee.view.DraweeView;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.MainActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.UpdatePssdActivity;
import com.quamevex.apk.activities.mine.AboutUsActivity;
import com.quamevex.apk.activities.mine.BasketballSetActivity;
import com.quamevex.apk.activities.mine.FeedbackInfoActivity;
import com.quamevex.apk.activities.mine.FootballSetActivity;
import com.quamevex.apk.activities.mine.SetActivity;
import com.quamevex.apk.activities.mine.UpdateTextActivity;
import com.quamevex.apk.activities.mine.UserInfoActivity;
import com.quamevex.apk.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MinePageTest extends HostTest {
    /** Main activity on the mine tab of a freshly registered user. */
    static MainActivity mineTab() throws Exception {
        // Logging in comes before the activity is built, so the tab loads that user.
        login();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_fragment_content_mine).performClick();
        return a;
    }

    /** A small picture handed in as the picker's result for the request the screen made. */
    static void pick(Activity a) throws Exception {
        // This takes the next activity the screen started for a result, so it has to follow the
        // click that opened the picker.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        File f = new File(a.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK is delivered against the original request intent with the file URI as data, so
        // the screen handles it as the answer to its own request.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    static boolean shows(Activity a, int id, String url) {
        DraweeView<?> v = a.findViewById(id);
        // This relies on the controller's toString including the image URI it was given.
        return v.getController() != null && v.getController().toString().contains(url);
    }

    @Test
    public void showsProfileSummary() throws Exception {
        MainActivity a = mineTab();
        await(() -> text(a, R.id.tv_username).length() > 0);
        // A new user's default name is the prefix followed by their id.
        assertEquals("滚滚用户" + CustemApplication.userBean.id, text(a, R.id.tv_username));
        assertEquals("您还没有添加格言哦", text(a, R.id.tv_qianming));
        assertEquals("0天", text(a, R.id.tv_num));
        // The user's mobile number is expected to be cached under the "mobile" key.
        assertEquals(CustemApplication.userBean.mobile, CacheUtils.getString(a, "mobile", ""));
    }

    @Test
    public void changesAvatarNicknameAndSignature() throws Exception {
        MainActivity a = mineTab();
        await(() -> CustemApplication.userBean != null);
        a.findViewById(R.id.arly_userinfo).performClick();
        UserInfoActivity u = next(a, UserInfoActivity.class);
        assertEquals("用户信息", text(u, R.id.tv_title));

        u.findViewById(R.id.rely_head).performClick();
        pick(u);
        awaitToast("更新成功");
        // The uploaded avatar's URL contains /files/up/. The detail screen shows it at once, while
        // the main tab catches up asynchronously.
        assertTrue(shows(u, R.id.mHeadImg, "/files/up/"));
        await(() -> shows(a, R.id.mHeadImg, "/files/up/"));

        // Each row holds the field flag, the new value and the toast expected for an empty value.
        String[][] edits = {{"1", "小明同学", "请填写昵称"}, {"2", "每天进步一点", "请填写签名"}};
        for (String[] e : edits) {
            boolean nick = e[0].equals("1");
            u.findViewById(nick ? R.id.rely_nickname : R.id.rely_sign).performClick();
            // peek leaves the intent for next to start the editor, and the copy kept here is
            // needed at the receiveResult call to return the editor's result.
            Intent req = shadowOf(u).peekNextStartedActivity();
            UpdateTextActivity t = next(u, UpdateTextActivity.class);
            EditText et = t.findViewById(nick ? R.id.etNickname : R.id.et_sign);
            et.setText("");
            t.findViewById(R.id.tv_tools).performClick();
            assertEquals(e[2], ShadowToast.getTextOfLatestToast());
            if (nick) {
                // Only the nickname is checked for a one-character value, which gives the
                // too-short toast.
                et.setText("小");
                t.findViewById(R.id.tv_tools).performClick();
                assertEquals("昵称过短", ShadowToast.getTextOfLatestToast());
            }
            et.setText(e[1]);
            t.findViewById(R.id.tv_tools).performClick();
            awaitToast("保存成功");
            assertTrue(t.isFinishing());
            // The editor's result code and intent are handed back to the user screen by hand, and
            // then its field shows the new value.
            shadowOf(u).receiveResult(req, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
            assertEquals(e[1], text(u, nick ? R.id.tv_nickname : R.id.tv_sign));
            await(() -> e[1].equals(text(a, nick ? R.id.tv_username : R.id.tv_qianming)));
        }
    }

    @Test
    public void sendsFeedbackWithPicture() throws Exception {
        MainActivity a = mineTab();
        a.findViewById(R.id.arly_feedback).performClick();
        FeedbackInfoActivity f = next(a, FeedbackInfoActivity.class);
        Button send = f.findViewById(R.id.btn_commite);
        // The checks run in order: problem type, then content, then contact, and each empty field
        // stops sending with its own toast.
        send.performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.tvTypeB).performClick();
        send.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.etContent)).setText("比分刷新慢");
        send.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.etMobile)).setText("13800000000");
        f.findViewById(R.id.iv2).performClick();
        // The picked picture fills the iv2 slot once its upload URL is shown, and only then is the
        // feedback sent.
        pick(f);
        await(() -> shows(f, R.id.iv2, "/files/up/"));
        send.performClick();
        awaitToast("反馈已提交，非常感谢您的宝贵意见！");
        assertTrue(f.isFinishing());
    }

    @Test
    public void aboutShowsVersion() throws Exception {
        MainActivity a = mineTab();
        a.findViewById(R.id.arly_us).performClick();
        AboutUsActivity u = next(a, AboutUsActivity.class);
        assertEquals("关于我们", text(u, R.id.tv_title));
        assertEquals("V1.0.4", text(u, R.id.tvVersion));
    }

    @Test
    public void settingsOpenTheirScreens() throws Exception {
        MainActivity a = mineTab();
        a.findViewById(R.id.iv_set).performClick();
        SetActivity s = next(a, SetActivity.class);
        assertEquals("设置", text(s, R.id.tv_title));
        s.findViewById(R.id.tvUpdatePssd).performClick();
        next(s, UpdatePssdActivity.class);
        s.findViewById(R.id.tvFootballSet).performClick();
        next(s, FootballSetActivity.class);
        s.findViewById(R.id.tvBasketballSet).performClick();
        next(s, BasketballSetActivity.class);
        // The back button finishes the settings screen.
        s.findViewById(R.id.ib_back).performClick();
        assertTrue(s.isFinishing());
    }
}
