/*
 * Drives HomeDetailsActivity for articles on the test backend. It covers praising the article with
 * and without loaded details, paging and posting comments, and praising a comment. It also covers
 * replying in AllCommentActivity and handing the reply back to the list. Most steps click a view
 * and then wait for the text that the server reply puts on screen; login and call set up the user
 * and the backend data.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.OkClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeDetailsActivityTest extends HostTest {

    @Test
    public void detailAndArticlePraise() throws Exception {
        // With the network off the details never load, so praising has no article to act on and
        // must show the failure toast.
        HomeDetailsActivity a = offline(() -> open("502"));
        a.findViewById(R.id.aflyZan).performClick();
        awaitToast("详情资料获取失败，请刷新后重试");

        login();
        // Opened again after login, with the network back.
        HomeDetailsActivity b = open("502");
        TextView num = b.findViewById(R.id.tvZanNum);
        // The comment list can fetch the details a second time; tap only once every answer is in.
        await(() -> num.length() > 0 && OkClient.getInstance().getHttpsClient().dispatcher().runningCallsCount() == 0);
        // The article body is loaded into the WebView as HTML data, not from a URL.
        assertEquals("<p>主力后卫已恢复训练。</p>", shadowOf(b.mWebview).getLastLoadDataWithBaseURL().data);
        assertEquals("0", num.getText().toString());
        assertEquals("全部评论 0", text(b, R.id.tvCommentNum));
        b.findViewById(R.id.aflyZan).performClick();
        await(() -> num.getText().toString().equals("1"));
        assertEquals("1", text(b, R.id.tv_zan_num));
        // The praised state is checked through the resource that the icon's background was created
        // from.
        assertEquals(R.mipmap.topic_zan_true, shadowOf(b.findViewById(R.id.ivZanStatus).getBackground()).getCreatedFromResId());
        // The second praise control takes the count back to 0.
        b.findViewById(R.id.llay_dianzan).performClick();
        await(() -> num.getText().toString().equals("0"));
    }

    @Test
    public void commentsPagedAndPosted() throws Exception {
        String token = login();
        // 26 comments are one more than the first page of 25, so a second page exists.
        for (int i = 0; i < 26; i++) {
            call("api/v1/article/addcomment", token, "aid", 503, "pid", 0, "content", "评论" + i);
        }
        HomeDetailsActivity a = open("503");
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        TextView count = a.findViewById(R.id.tvCommentNum);
        // The count is one row above and one row below the 25 comments of the first page.
        await(() -> rv.getAdapter().getItemCount() == 1 + 25 + 1);
        int before = Integer.parseInt(count.getText().toString().replace("全部评论 ", ""));
        // Page 2 fails first; the next load-more asks for page 2 again.
        offline(() -> {
            // Position 26 is the last row; scrolling to it while offline makes the load-more
            // request fail.
            rv.scrollToPosition(26);
            await(() -> rv.findViewHolderForAdapterPosition(26) != null);
            ShadowLooper.idleMainLooper();
            return null;
        });
        // Exactly one comment is added, the 26th, so the failed page leaves neither a gap nor a
        // duplicate.
        await(() -> rv.getAdapter().getItemCount() == 1 + 26 + 1);

        EditText et = a.findViewById(R.id.et_content);
        // Sending with an empty field must be refused with a toast.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        awaitToast("请输入评论内容");
        et.setText("好文章");
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The expected count starts from the number the header showed, not from 26, so comments
        // that already exist on the backend are allowed for.
        await(() -> count.getText().toString().equals("全部评论 " + (before + 1)));
        assertEquals("" + (before + 1), text(a, R.id.tv_evalue_num));
        rv.scrollToPosition(0);
        // The posted comment appears at position 1, the first comment row, above the older ones.
        await(() -> row(rv) != null && text(row(rv), R.id.tvContent).equals("好文章"));
    }

    @Test
    public void commentPostedWhileTheDetailFailed() throws Exception {
        login();
        // The details fail to load, yet a comment can still be posted and shown.
        HomeDetailsActivity a = offline(() -> open("501"));
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        EditText et = a.findViewById(R.id.et_content);
        et.setText("网络恢复了");
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> row(rv) != null && text(row(rv), R.id.tvContent).equals("网络恢复了"));
    }

    @Test
    public void commentPraiseAndUnpraise() throws Exception {
        call("api/v1/article/addcomment", login(), "aid", 501, "pid", 0, "content", "点赞我");
        RecyclerView rv = open("501").findViewById(R.id.mRecycleview);
        await(() -> row(rv) != null);
        TextView zan = row(rv).findViewById(R.id.tvZanNum);
        assertEquals("0", zan.getText().toString());
        zan.performClick();
        await(() -> zan.getText().toString().equals("1"));
        // Index 2 of the compound drawables is the right-hand one.
        assertEquals(R.mipmap.icon_item_zan_true, shadowOf(zan.getCompoundDrawables()[2]).getCreatedFromResId());
        zan.performClick();
        await(() -> zan.getText().toString().equals("0"));
    }

    @Test
    public void repliesPostedAndHandedBack() throws Exception {
        call("api/v1/article/addcomment", login(), "aid", 501, "pid", 0, "content", "好文章");
        HomeDetailsActivity a = open("501");
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        await(() -> row(rv) != null);
        // Tapping a comment opens AllCommentActivity for a result with request code 200.
        row(rv).findViewById(R.id.llayGroupRoot).performClick();
        ShadowActivity.IntentForResult go = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(200, go.requestCode);
        // Robolectric records the start without running it, so the reply screen is built from the
        // captured intent.
        AllCommentActivity c = Robolectric.buildActivity(AllCommentActivity.class, go.intent).setup().visible().get();
        assertEquals("好文章", text(c, R.id.tvContent));
        EditText reply = c.findViewById(R.id.et_content);
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        awaitToast("请输入评论内容");
        reply.setText("同意");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> text(c, R.id.tvCommentNum).equals("全部评论 1"));
        assertEquals("1", text(c, R.id.tv_evalue_num));
        c.findViewById(R.id.ally_zan).performClick();
        await(() -> text(c, R.id.tv_zan_num).equals("1"));

        // Back sets result code 200; receiveResult then hands the result intent to the first
        // activity as the system would.
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(200, shadowOf(c).getResultCode());
        shadowOf(a).receiveResult(go.intent, 200, shadowOf(c).getResultIntent());
        await(() -> row(rv).findViewById(R.id.tvContentChild) != null);
        // The reply shows on the comment row with the user id that the reply screen's comment
        // holds.
        assertEquals("滚滚用户" + c.commentBean.user_id + ": 同意", text(row(rv), R.id.tvContentChild));
        assertEquals("1", text(row(rv), R.id.tvZanNum));
    }

    private static View row(RecyclerView rv) {
        // Position 0 is not a comment row, so position 1 is the first comment; the result is null
        // while that row is not bound.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(1);
        return h == null ? null : h.itemView;
    }

    private static HomeDetailsActivity open(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(HomeDetailsActivity.class, i).setup().visible().get();
    }
}
