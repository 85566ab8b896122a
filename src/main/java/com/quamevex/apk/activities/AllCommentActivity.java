/*
 * Shows one comment with its replies, lets the user like or unlike it or post a reply, and returns
 * the updated comment to the caller. onCreate decodes the comment from a JSON Intent extra into
 * commentBean. initView then fills the header views and prepares childData, and initData gives
 * that list to the adapter. setComments and setZan send requests through OKHttpUtil and change
 * commentBean and the views only when the response code is 200. Tapping the count header or
 * pressing back goes through setFinish, which serialises commentBean into the result Intent.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.CommentsChildAdapter;
import com.quamevex.apk.entity.CommentBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.utils.DateTimeHelper;
import com.quamevex.apk.utils.KeyBoardUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AllCommentActivity extends BaseActivity {

    TextView tvCommentNum;
    ImageView ivCommentStatus;
    SimpleDraweeView mHeadImg;
    TextView tvUsername;
    TextView tvTime;
    TextView tvZanNum;
    TextView tvContent;
    RecyclerView mRecycleview;
    LinearLayout llayZan;
    TextView tvBottomZanNum;
    EditText etContent;
    TextView tvBottomCootNum;
    /**
     * Index read from the mPosition extra, or 0 if it is absent; it is returned unchanged in the
     * result Intent.
     */
    int position;
    /**
     * Working copy of the comment; likes and new replies update it in place, and setFinish sends
     * it back as JSON.
     */
    CommentBean commentBean;
    /**
     * Id from the launch Intent, parsed to an int only when a reply is posted.
     */
    private String mId;
    /**
     * Reply list given to the adapter; new replies are inserted at index 0.
     */
    private List<CommentBean.ChildCommentBean> childData;
    private CommentsChildAdapter childAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("mPosition", 0);
        mId = getIntent().getStringExtra("mId");
        commentBean = new Gson().fromJson(getIntent().getStringExtra("mJson"), CommentBean.class);
        // Tapping the reply-count header leaves the screen the same way as the back key, so the
        // result is set first.
        tvCommentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFinish();
            }
        });
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        // initView must run before initData, because initView creates childData and the adapter is
        // built from it.
        initView();
        initData();
        llayZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan();

            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled; empty text shows a toast and consumes the event
                // without sending.
                if (actionId == EditorInfo.IME_ACTION_SEND) {//发送
                    // 获取文字
                    if (etContent.getText().toString().equals("")) {
                        CustomToast.showToast("请输入评论内容", 1500);
                        return true;
                    }
                    KeyBoardUtils.closeKeybord(etContent, mContext);
                    setComments();
                }
                return false;
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard tied to etContent in case it is still open when the screen closes.
        KeyBoardUtils.closeKeybord(etContent, mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted on key-down so the result is set through setFinish rather than the
        // default finish without data.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets result code 200 with the position and the current commentBean as JSON, so the caller
     * receives like and reply changes made here.
     */
    private void setFinish() {
        Intent intent = new Intent();
        intent.putExtra("mPosition", position);
        intent.putExtra("mJson", new Gson().toJson(commentBean));
        setResult(200, intent);
        finish();
    }

    private void initView() {
        tvContent.setText(commentBean.content);
        // An empty nickname falls back to a fixed prefix plus the user id; for example, user_id 42
        // shows the prefix followed by 42.
        tvUsername.setText(commentBean.user.nickname.equals("") ? "滚滚用户" + commentBean.user_id : commentBean.user.nickname);
        tvTime.setText(DateTimeHelper.getDescriptionTimeFromTimestamp(commentBean.createtime));
        tvZanNum.setText(commentBean.num + "");
        tvBottomZanNum.setText(commentBean.num + "");
        if (commentBean.is_praise) {
            ivCommentStatus.setBackgroundResource(R.mipmap.icon_item_zan_true);
        } else {
            ivCommentStatus.setBackgroundResource(R.mipmap.icon_item_zan_false);
        }
        // The reply count is 0 when child_comment is null; the header and the bottom counter both
        // show it.
        int pinglunNum = 0;
        if (commentBean.child_comment != null) {
            pinglunNum = commentBean.child_comment.size();
        }
        tvCommentNum.setText("全部评论  " + pinglunNum);
        tvBottomCootNum.setText(pinglunNum + "");
        mHeadImg.setImageURI(Uri.parse(commentBean.user.avatar));
        // Reusing child_comment lets additions to childData also change commentBean; otherwise a
        // new list is used, and setComments attaches it on the first reply.
        if (commentBean.child_comment != null) {
            childData = commentBean.child_comment;
        } else {
            childData = new ArrayList<>();
        }
    }

    private void initData() {

        childAdapter = new CommentsChildAdapter(childData);
        mRecycleview.setAdapter(childAdapter);
    }

    private void setComments() {
        // Posts the typed text as a reply to this comment under item id mId; the text is read at
        // send time, so the field must not be cleared before this call.
        OKHttpUtil.setComments(mContext, Integer.valueOf(mId), commentBean.id, etContent.getText().toString(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("添加评论返回结果" + response);
                try {
                    if (response.optInt("code") == 200) {
                        // The input is cleared only after success, so rejected text stays in
                        // place.
                        etContent.setText("");
                        CommentBean.ChildCommentBean childCommentBean = new Gson().fromJson(response.optJSONObject("data").toString(), CommentBean.ChildCommentBean.class);
                        // The new reply goes first, and child_comment is reassigned so commentBean
                        // holds the list even when childData started as a new one.
                        childData.add(0, childCommentBean);
                        commentBean.child_comment = childData;
                        childAdapter.setNewData(childData);
                        // Counts come from the list size, so two replies become 3 after a
                        // successful post.
                        tvBottomCootNum.setText(childData.size() + "");
                        tvCommentNum.setText("全部评论 " + childData.size());
                    } else {
                        CustomToast.showToast(response.optString("msg"), 1500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setZan() {
        // Action code 2 is sent when the comment is already liked and 1 otherwise; local state
        // changes only after the server answers 200.
        OKHttpUtil.setPraise(mContext, commentBean.id, "comments", commentBean.is_praise ? 2 : 1, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("点赞/取消赞返回结果" + response);
                try {
                    if (response.optInt("code") == 200) {
                        // Toggles the like state and moves the count by one: a comment with 5
                        // likes that was not liked becomes liked with 6, and a second toggle
                        // returns it to 5.
                        if (!commentBean.is_praise) {
                            commentBean.setIs_praise(true);
                            commentBean.setNum(commentBean.num + 1);
                        } else {
                            commentBean.setIs_praise(false);
                            commentBean.setNum(commentBean.num - 1);
                        }
                        tvBottomZanNum.setText(commentBean.num + "");
                        tvZanNum.setText(commentBean.num + "");

                        if (commentBean.is_praise) {
                            ivCommentStatus.setBackgroundResource(R.mipmap.icon_item_zan_true);
                        } else {
                            ivCommentStatus.setBackgroundResource(R.mipmap.icon_item_zan_false);
                        }
                    } else {
                        // A non-200 code leaves the like state untouched and shows the server's
                        // msg text.
                        CustomToast.showToast(response.optString("msg"), 1500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
