/*
 * Shows one article. It reads the article id from the launching intent, loads the article's detail
 * over HTTP, renders the HTML body in a WebView inside a header above the comment list, and shows
 * the like and comment counts. The shared state is delBean, which stays null until the detail
 * request succeeds. The like tap, the refresh callbacks and the count updates all read or change
 * it, and setZan shows a toast instead when it is still null. The CommentBaseView below handles
 * likes and comments. It calls back through CommentIntentInterface to update the header counts or
 * to open the full comment screen, and that screen's result is handed back to it.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.codingending.popuplayout.PopupLayout;
import com.google.gson.Gson;
import com.quamevex.apk.R;
import com.quamevex.apk.entity.ArticleDetailBean;
import com.quamevex.apk.holder.layout.CommentBaseView;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.utils.KeyBoardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.util.LogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import org.json.JSONObject;

public class HomeDetailsActivity extends AutoLayoutActivity {
    ImageButton ibBack;    //返回按钮
    CommentBaseView mCommentBaseview;
    private Context mContext;
    private ImmersionBar mImmersionBar;
    TextView tvZanNum;
    ImageView ivZanStatus;
    TextView tvCommentNum;
    FrameLayout mFrameWebview;
    WebView mWebview;
    /**
     * Article id parsed from the "id" extra. It is passed to the detail request, the comment view
     * and the all-comments screen.
     */
    private int mId;
    /**
     * Article detail from the last successful request. It is null before one arrives.
     */
    private ArticleDetailBean delBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_details);
        // Binding must follow setContentView so ibBack and mCommentBaseview can be found. The
        // header views are looked up later, in initView.
        ButterKnife.bind(this);
        mContext = this;
        setNormalActionBar();
        // The id arrives as a string extra, so a missing or non-numeric value makes onCreate throw
        // NumberFormatException.
        mId = Integer.valueOf(getIntent().getStringExtra("id"));
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView runs before getArticleDetail, so the header views and the WebView exist by the
        // time initArticle fills them.
        initView();
        getArticleDetail();
        mCommentBaseview.setParamsId(mId);
        mCommentBaseview.setCommentIntentInterface(new CommentBaseView.CommentIntentInterface() {
            @Override
            public void onIntent(int position, String mJson, String mId) {
                // The callback's own mId argument is ignored. gotoAllComments sends the activity's
                // article id instead.
                gotoAllComments(position, mJson);
            }

            @Override
            public void onRefresh() {
                // The detail is requested again only while no load has succeeded. A refresh after
                // a successful load leaves the article unchanged.
                if (delBean == null) {
                    getArticleDetail();
                }
            }

            @Override
            public void onRefreshUI(String type, int status, int position) {
                // Status 1 marks the article liked and adds one to the count. Any other value
                // marks it unliked and subtracts one. For example, 5 becomes 6 or 4, and the
                // header and the comment view both show the new number.
                if (status == 1) {
                    delBean.is_parise = true;
                    delBean.parise_num = delBean.parise_num + 1;
                    ivZanStatus.setBackgroundResource(R.mipmap.topic_zan_true);
                    tvZanNum.setText(delBean.parise_num + "");
                } else {
                    delBean.is_parise = false;
                    delBean.parise_num = delBean.parise_num - 1;
                    ivZanStatus.setBackgroundResource(R.mipmap.topic_zan_false);
                    tvZanNum.setText(delBean.parise_num + "");
                }
                mCommentBaseview.setDianzanNum(delBean.parise_num + "");
            }

            @Override
            public void onRefreshComment() {    //刷新评论数量
                // Each call adds exactly one to the local count. The server total is not reread.
                // Before the detail has loaded there is no count to add to.
                if (delBean != null) {
                    delBean.comments = delBean.comments + 1;
                    tvCommentNum.setText("全部评论 " + delBean.comments);
                    mCommentBaseview.setCommentNum(delBean.comments + "");
                }
            }

            @Override
            public void setArticleZan() {
                setZan();
            }
        });
    }

    /**
     * Builds the list header. It inflates include_webview_header, creates the WebView in code and
     * keeps the like and comment views found in that header. It then adds the header to the
     * comment adapter and sets that adapter on the RecyclerView.
     */
    private void initView() {
        mCommentBaseview.mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mCommentBaseview.mRecycleview.setItemAnimator(null);
        View mHead = LayoutInflater.from(mContext).inflate(R.layout.include_webview_header, null);
        mFrameWebview = mHead.findViewById(R.id.mFrameWebview);
        // The WebView is not placed in mFrameWebview here. onPageFinished adds it once the page
        // has loaded.
        mWebview = new WebView(mContext);
        mWebview.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebview.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebview.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Changing height on the frame's own params object also gives the frame WRAP_CONTENT
        // height, and the WebView is given that same object.
        ViewGroup.LayoutParams layoutParams = mFrameWebview.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWebview.setLayoutParams(layoutParams);
        WebSettings mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//拒绝证书无效的资源
            }

            @Override
            public void onPageFinished(WebView view, String url) {   //网页加载结束的回调
                super.onPageFinished(view, url);
                if (mFrameWebview != null) {
                    // Clearing the frame first matters because adding a view that already has a
                    // parent throws IllegalStateException, and this callback can run for more than
                    // one load.
                    mFrameWebview.removeAllViews();
                }
                mFrameWebview.addView(mWebview);
            }
        });
        tvZanNum = mHead.findViewById(R.id.tvZanNum);
        ivZanStatus = mHead.findViewById(R.id.ivZanStatus);
        tvCommentNum = mHead.findViewById(R.id.tvCommentNum);
        FrameLayout aflyZan = mHead.findViewById(R.id.aflyZan);
        mCommentBaseview.mCommentAdapter.addHeaderView(mHead);
        mCommentBaseview.mRecycleview.setAdapter(mCommentBaseview.mCommentAdapter);
        aflyZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan();
            }
        });
    }

    /**
     * Asks the comment view to change the article's like: it passes 2 when the article is already
     * liked and 1 when it is not, with -1 as the position and the article id.
     */
    private void setZan() {
        if (delBean != null) {
            mCommentBaseview.setZan("article", delBean.is_parise ? 2 : 1, -1, delBean.id);
        } else {
            CustomToast.showToast("详情资料获取失败，请刷新后重试", 1500);
        }
    }

    /**
     * Only a response with code 200 fills delBean and the header. Any other code shows the
     * server's msg as a toast. A parse error or a network failure is only logged, which leaves
     * delBean null so a later onRefresh retries.
     */
    private void getArticleDetail() {
        OKHttpUtil.getArticleDetail(mContext, mId, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("新闻详情返回结果" + response);
                try {
                    if (response.optInt("code") == 200) {
                        // optJSONObject returns null when "data" is absent or not an object, and
                        // the resulting exception is caught below.
                        delBean = new Gson().fromJson(response.optJSONObject("data").toString(), ArticleDetailBean.class);
                        initArticle();
                    } else {
                        CustomToast.showToast(response.optString("msg"), 1500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LogUtils.e("新闻详情" + statusCode);
            }
        });
    }

    /**
     * Copies the loaded detail into the header (page body, like count and icon, comment count) and
     * passes the like and comment counts to the comment view as strings.
     */
    private void initArticle() {
        initWeb();
        tvZanNum.setText(delBean.parise_num + "");
        mCommentBaseview.setArticleZan(delBean.parise_num + "", delBean.comments + "");
        ivZanStatus.setBackgroundResource(delBean.is_parise ? R.mipmap.topic_zan_true : R.mipmap.topic_zan_false);
        tvCommentNum.setText("全部评论 " + delBean.comments);
    }

    //加载网页
    private void initWeb() {
        // Every "<img" gets an inline max-width:100% style, so images shrink to the WebView width.
        // For example, <img src="a.png"> becomes <img style="max-width:100%;" src="a.png">.
        mWebview.loadDataWithBaseURL(null, delBean.content.replace("<img", "<img style=\"max-width:100%;\""), "text/html", "utf-8", null);
    }

    private void gotoAllComments(int position, String json) {
        // Request code 200. The id goes as a string extra, alongside the comment JSON and its list
        // position.
        startActivityForResult(new Intent(mContext, AllCommentActivity.class)
                .putExtra("mJson", json)
                .putExtra("mId", "" + mId)
                .putExtra("mPosition", position), 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 is handled. The returned position (default 0) and JSON go back
        // to the comment view to update that comment.
        if (resultCode == 200) {
            int mPosition = data.getIntExtra("mPosition", 0);
            String mJson = data.getStringExtra("mJson");
            mCommentBaseview.onActivityResult(mPosition, mJson);
        }
    }

    //弹出评论框
    private void setPopComments() {
        View child = View.inflate(mContext, R.layout.popuplayout_comments, null);
        PopupLayout mPopupLayout = PopupLayout.init(mContext, child);
        //设置菜单高度
        mPopupLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupLayout.setUseRadius(true);
        mPopupLayout.show(PopupLayout.POSITION_BOTTOM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard of the comment input before the screen goes away.
        KeyBoardUtils.closeKeybord(mCommentBaseview.etContent, mContext);
        if (mWebview != null) {
            // The WebView is detached from its parent before destroy, then nulled.
            ViewGroup parent = (ViewGroup) mWebview.getParent();
            if (parent != null) {
                parent.removeView(mWebview);
            }
            mWebview.destroy();
            mWebview = null;
        }
    }

    private void setNormalActionBar() {    //状态栏颜色
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.title);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, the comment input's keyboard is closed.
        KeyBoardUtils.closeKeybord(mCommentBaseview.etContent, mContext);
    }
}
