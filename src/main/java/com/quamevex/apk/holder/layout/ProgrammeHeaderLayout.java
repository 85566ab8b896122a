/*
 * Header of an analysis article detail: author and hit-rate tags, the two teams, the match line,
 * the HTML body, a list of related matches, a sale countdown and a follow button. Child views are
 * looked up lazily on the first onLayout, so initData, notifyUi, setDownTimeTxt and the other
 * setters need a layout pass first. initData fills the views from AnalyProgrammeBean and switches
 * between the locked and unlocked states through notifyUi. Follow taps go to
 * OnHeaderResultInterface with the author id and the follow flag.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.AnalySchemeMatchAdapter;
import com.quamevex.apk.entity.AnalyProgrammeBean;
import com.quamevex.apk.entity.FootballLetBean;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.utils.DateTimeHelper;
import com.quamevex.apk.view.CustomWebview;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeHeaderLayout extends AutoLinearLayout {

    public OnHeaderResultInterface resultInterface;
    private TextView tvCommentNum,tvHintComment,tvDate,tvUsername,tvTagA,tvTagB,tvMingzhong,tvTeamA,tvTeamB,tvTitle,tvLsName,tvFollow;
    private SimpleDraweeView mHeadImg,mTeamAlogo,mTeamBlogo;
    private RecyclerView mRecycleViewLet;
    private CustomWebview mWebview;
    private AnalyDowntimeView mDowntimeView;
    private AnalySchemeMatchAdapter matchAdapter;
    private List<FootballLetBean> letData;
    private Context mContext;

    public ProgrammeHeaderLayout(Context context) {
        this(context, null);
    }

    public ProgrammeHeaderLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    public interface OnHeaderResultInterface{
        void onFollow(int user_id,int is_follow);
    }

    public void setOnHeaderResultInterface(OnHeaderResultInterface headMethodInterface){
        resultInterface = headMethodInterface;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A null tvHintComment means the views are not bound yet, so binding happens once, on the
        // first layout pass.
        if (tvHintComment == null){
            initView();
        }
    }

    /**
     * When isDown is true, the expired text is shown and all three fields are set to "00".
     * Otherwise single-character values get a leading zero, for example "7" becomes "07" while
     * "12" stays as it is.
     */
    public void setDownTimeTxt(String second, String mintute ,String hour,boolean isDown){
        if (isDown){
            mDowntimeView.tvDownTime.setText("售卖时间已过");
            mDowntimeView.tvSecond.setText("00");
            mDowntimeView.tvMinute.setText("00");
            mDowntimeView.tvHour.setText("00");
        }else {
            mDowntimeView.tvSecond.setText(second.length() == 1 ? "0"+second:second);
            mDowntimeView.tvMinute.setText(mintute.length() == 1 ? "0"+mintute:mintute);
            mDowntimeView.tvHour.setText(hour.length() == 1 ? "0"+hour:hour);
        }
    }

    public void setFollow(String txt){
        tvFollow.setText(txt);
    }

    public void setCommentNum(String commentNum){
        tvCommentNum.setText(commentNum);
    }

    private void initView(){
        tvHintComment =  findViewById(R.id.tvHintComment); //锁定提示评论
        mDowntimeView = findViewById(R.id.mDowntimeView); //锁
        tvCommentNum = findViewById(R.id.tvCommentNum);  //评论数量
        mHeadImg = findViewById(R.id.mHeadImg);  //头像
        tvUsername = findViewById(R.id.tvUsername);   //用户名称
        tvTagA = findViewById(R.id.tvTagA);  //标签
        tvTagB = findViewById(R.id.tvTagB);
        tvFollow = findViewById(R.id.tvFollow);   //关注按钮
        tvTitle = findViewById(R.id.tvTitle);   //标题
        tvDate = findViewById(R.id.tvDate);   //时间
        tvLsName = findViewById(R.id.tvGroupName);
        tvMingzhong = findViewById(R.id.tvMingzhong);
        tvTeamA = findViewById(R.id.tvTeamA);
        tvTeamB= findViewById(R.id.tvTeamB);
        mTeamAlogo = findViewById(R.id.mTeamAlogo);
        mTeamBlogo = findViewById(R.id.mTeamBlogo);
        mWebview = findViewById(R.id.mWebview);  //内容
        mRecycleViewLet = findViewById(R.id.mRecycleViewLet);

        // letData starts as an empty list, so the adapter holds data before initData runs.
        letData = new ArrayList<>();
        mRecycleViewLet.setLayoutManager(new LinearLayoutManager(mContext));
        matchAdapter = new AnalySchemeMatchAdapter(letData);
        mRecycleViewLet.setAdapter(matchAdapter);
    }

    public void initData(final AnalyProgrammeBean detailBean){
        if (detailBean != null){
            notifyUi(detailBean);
            //about_let
            if (detailBean.let != null){
                // When let is null, the adapter receives the previous letData, which starts as the
                // empty list.
                letData = detailBean.let;
            }
            matchAdapter.setNewData(letData);
            //titleBean
            tvTitle.setText(detailBean.bill.maindata.title);
            //时间
            tvDate.setText(DateTimeHelper.getDescriptionTimeFromTimestamp(detailBean.bill.maindata.createtime));
            mHeadImg.setImageURI(detailBean.bill.maindata.userinfo.avatar);
            tvUsername.setText(detailBean.bill.maindata.userinfo.nickname);
            tvTagA.setText("近"+detailBean.guessing.anum+"中"+detailBean.guessing.hit);
            tvTagB.setText(detailBean.guessing.win+"连胜");
            //是否关注
            tvFollow.setText(detailBean.bill.maindata.userinfo.is_flow == 0 ? "+ 关注":"已关注");
            //主客队
            tvTeamA.setText(detailBean.guessing.match.team1);
            tvTeamB.setText(detailBean.guessing.match.team2);
            //主客队图标
            mTeamAlogo.setImageURI(detailBean.image_1);
            mTeamBlogo.setImageURI(detailBean.image_2);
            //近期命中
            tvMingzhong.setText("近"+detailBean.guessing.anum+"中"+detailBean.guessing.hit);
            //文章内容
            String content = detailBean.bill.content;
            // When the content is empty, the webview is not reloaded and keeps whatever it showed
            // before.
            if (!content.isEmpty()) {
                // A max-width style is inserted into each img tag so that images scale to the
                // webview width, for example "<img src" becomes "<img style=\"max-width:100%;\"
                // src".
                mWebview.loadDataWithBaseURL(null, content.replace("<img","<img style=\"max-width:100%;\""), "text/html", "utf-8", null);
            }
            //赛事名称
            try{
                // substring(5,10) takes characters 5 to 9 of begin2. If begin2 is shorter than ten
                // characters, it throws before setText, and the empty catch leaves the old text in
                // place.
                if (!(detailBean.guessing.match.begin2.isEmpty() || detailBean.guessing.match.begin1.isEmpty())){
                    tvLsName.setText(detailBean.guessing.match.lsname+" "
                            +detailBean.guessing.match.begin2.substring(5,10)+" "
                            +detailBean.guessing.match.begin1);
                }else {
                    tvLsName.setText(detailBean.guessing.match.lsname);
                }
            }catch (Exception e){

            }
            //关注,取消关注
            tvFollow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (detailBean == null){
                        CustomToast.showToast("数据请求失败，请刷新后重试",2500);
                        return;
                    }
                    // The flag sent is is_flow as the bean held it when initData ran. Each
                    // initData call replaces this listener.
                    resultInterface.onFollow(detailBean.bill.maindata.user_id,detailBean.bill.maindata.userinfo.is_flow);
                }
            });
        }
    }

    public void notifyUi(AnalyProgrammeBean bean){
        // When is_paid is 0, the view is locked: the countdown and the hint are shown and the body
        // is hidden. Any other value shows the body and hides the countdown and the hint.
        if (bean.is_paid == 0){
            mDowntimeView.setVisibility(VISIBLE);
            tvHintComment.setVisibility(VISIBLE);
            mWebview.setVisibility(GONE);
        }else {
            mDowntimeView.setVisibility(GONE);
            tvHintComment.setVisibility(GONE);
            mWebview.setVisibility(VISIBLE);
        }
    }
}
