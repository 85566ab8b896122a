/*
 * Covers several screens under mine: the football and basketball settings titles, WeChat and
 * Alipay binding, the feedback tabs, the apply-and-status flow, and the agreement screen. The
 * helpers open an activity with one string extra, type into an EditText, or click a view and
 * optionally compare the latest toast. Validation clicks are compared at once because their toasts
 * appear synchronously, while results that come from the server are awaited with awaitToast or
 * next.
 */
package com.quamevex.apk.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineScreensTest extends HostTest {

    /**
     * setup runs the lifecycle through resume, so views are ready when the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> c, String key, String value) {
        return Robolectric.buildActivity(c, new Intent().putExtra(key, value)).setup().get();
    }

    private static void enter(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * A null toast skips the check. It is used for the clicks that go to the server, whose result
     * arrives later.
     */
    private static void click(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void footballSetOpensSwitchPopup() {
        FootballSetActivity f = Robolectric.buildActivity(FootballSetActivity.class).setup().get();
        assertEquals("足球设置", text(f, R.id.tv_title));
        // Each row must open a dialog. Resetting ShadowDialog first makes getLatestDialog the one
        // this click opened rather than the previous row's.
        for (int row : new int[]{R.id.rely_jinqiu, R.id.rely_hongpai}) {
            ShadowDialog.reset();
            f.findViewById(row).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void basketballSetShowsTitle() {
        assertEquals("篮球设置", text(Robolectric.buildActivity(BasketballSetActivity.class).setup().get(), R.id.tv_title));
    }

    @Test
    public void bindsWechatAndAlipay() throws Exception {
        login();
        // Each row holds the mType extra, the expected title and the expected account hint.
        String[][] kinds = {{"1", "微信绑定", "请输入微信帐号"}, {"2", "绑定支付宝", "请输入支付宝帐号"}};
        for (String[] k : kinds) {
            BindWxActivity b = open(BindWxActivity.class, "mType", k[0]);
            assertEquals(k[1], text(b, R.id.tv_title));
            assertEquals(k[2], ((EditText) b.findViewById(R.id.etMobile)).getHint().toString());
            // The validations run in order: the name is required before the account.
            click(b, R.id.btnBind, "请填写真实姓名");
            enter(b, R.id.et_name, "张三");
            click(b, R.id.btnBind, "请填写账号");
            // Appending the type keeps the two bound accounts distinct.
            enter(b, R.id.etMobile, "zhangsan" + k[0]);
            click(b, R.id.btnBind, null);
            awaitToast("绑定成功");
            assertTrue(b.isFinishing());
            // This keeps the next pass's awaitToast from matching this pass's success toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void feedbackTabsListFeedbackAndReplies() {
        // visible() attaches the window so the pager lays out its pages and the lists get child
        // views.
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().visible().get();
        ViewPager pager = f.findViewById(R.id.mViewpager);
        String[] rows = {"我的反馈", "回复"};
        for (int i = 0; i < 2; i++) {
            // The switch is made without animation, then the looper is idled so the selected
            // page's list binds before it is read.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            RecyclerView list = (RecyclerView) pager.getChildAt(i).findViewById(R.id.mRecycleview);
            // The test takes the pager's child i as page i. Each list holds five items, and its
            // first row's text tells the two lists apart.
            assertEquals(5, list.getAdapter().getItemCount());
            assertEquals(rows[i], ((TextView) list.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void appliesThenShowsEachStatus() throws Exception {
        String token = login();
        ApplyActivity a = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        a.findViewById(R.id.btn_apply).performClick();
        ApplyInfoActivity i = next(a, ApplyInfoActivity.class);
        // The empty required fields are reported in order: name, age, then card number.
        click(i, R.id.btn_commite, "请填写姓名");
        enter(i, R.id.et_name, "李四");
        click(i, R.id.btn_commite, "请填写年龄");
        enter(i, R.id.et_age, "30");
        click(i, R.id.btn_commite, "请填写银行卡号");
        enter(i, R.id.et_number, "6222000011112222");
        click(i, R.id.btn_commite, null);
        ApplyStatusActivity s = next(i, ApplyStatusActivity.class);
        assertEquals("审核中", text(s, R.id.tv_status));
        // The backend's stored application for this token must be exactly the three entered
        // values, serialised in this field order.
        assertEquals("{\"name\":\"李四\",\"age\":\"30\",\"number\":\"6222000011112222\"}", backend.application(token).toString());
        // A status screen reached right after submitting shows pending and hides the resubmit
        // button.
        assertEquals(View.GONE, s.findViewById(R.id.btn_commite_again).getVisibility());

        // mStatus "2" shows the approved text and a visible hint, while "1" shows rejected, and
        // its resubmit button opens ApplyInfoActivity again.
        s = open(ApplyStatusActivity.class, "mStatus", "2");
        assertEquals("审核通过", text(s, R.id.tv_status));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_status_hint).getVisibility());

        s = open(ApplyStatusActivity.class, "mStatus", "1");
        assertEquals("审核拒绝", text(s, R.id.tv_status));
        s.findViewById(R.id.btn_commite_again).performClick();
        next(s, ApplyInfoActivity.class);
    }

    @Test
    public void agreementOpens() {
        assertEquals("关于我们", text(Robolectric.buildActivity(AgreementActivity.class).setup().get(), R.id.tv_title));
    }
}
