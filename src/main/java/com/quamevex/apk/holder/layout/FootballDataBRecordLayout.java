/*
 * Shows a match-record section for two teams: their names, one RecyclerView of past records per
 * side, a win/draw/loss tally for each and a win rate. The constructor inflates the layout, binds
 * the six TextViews through ButterKnife and gives both lists a vertical LinearLayoutManager.
 * setHeaderInfo fills only the names. setNewData stores a FootballDataBBaseBean and runs initData,
 * which takes the home and away lists, hands them to the two adapters, then computes the tallies
 * and rates the text views show.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballDataRecordAdapter;
import com.quamevex.apk.entity.FootballDataBBaseBean;
import com.quamevex.apk.entity.FootballDataRecordBean;
import com.quamevex.apk.entity.LeagueInfoBaseBean;
import com.quamevex.apk.utils.CalcUtils;

import java.util.ArrayList;
import java.util.List;

public class FootballDataBRecordLayout extends LinearLayout {

    /**
     * Calls the (Context, AttributeSet) constructor with no attributes, so the view is built the
     * same way.
     */
    public FootballDataBRecordLayout(Context context) {
        this(context, null);
    }

    @BindView(R.id.tvDataTeamAname)
    TextView tvDataTeamAname;
    @BindView(R.id.tvDataTeamAwin)
    TextView tvDataTeamAwin;
    @BindView(R.id.tvDataTeamAfua)
    TextView tvDataTeamAfua;

    @BindView(R.id.tvDataTeamBname)
    TextView tvDataTeamBname;
    @BindView(R.id.tvDataTeamBwin)
    TextView tvDataTeamBwin;
    @BindView(R.id.tvDataTeamBfua)
    TextView tvDataTeamBfua;

    private RecyclerView mRecycleDataRecordA;
    private RecyclerView mRecycleDataRecordB;

    private FootballDataBBaseBean baseBean;

    /**
     * One adapter per side, null until the first setNewData.
     */
    private FootballDataRecordAdapter recordAdapterA;
    private FootballDataRecordAdapter recordAdapterB;

    /**
     * Each holds either the bean's own list, by reference, or a fresh empty list.
     */
    private List<FootballDataRecordBean> recordDataA;
    private List<FootballDataRecordBean> recordDataB;

    /**
     * Win counts from the latest setNewData; initData zeroes both before recounting, so nothing
     * from an earlier call carries over.
     */
    private int winANum=0;
    private int winBNum=0;

    /**
     * Percent strings written by the team methods and read by setTeamRate; null until the first
     * setNewData.
     */
    private String winRateA;
    private String winRateB;

    public FootballDataBRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_football_data_record, this, true);
        // Fills the @BindView fields from the inflated view; the two RecyclerViews carry no
        // annotation and are looked up by hand below.
        ButterKnife.bind(this, v);
        mRecycleDataRecordA = findViewById(R.id.mRecycleDataRecordA);
        mRecycleDataRecordA.setLayoutManager(new LinearLayoutManager(context));
        mRecycleDataRecordB = findViewById(R.id.mRecycleDataRecordB);
        mRecycleDataRecordB.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 显示球队名字
     *
     * @param baseBean
     */
    public void setHeaderInfo(LeagueInfoBaseBean baseBean) {
        // A null bean leaves the names as they were.
        if (baseBean != null) {
            tvDataTeamAname.setText(baseBean.team1);
            tvDataTeamBname.setText(baseBean.team2);
        }
    }

    public void setNewData(FootballDataBBaseBean baseBean) {
        this.baseBean = baseBean;
        initData();
    }

    private void initData() {
        // A missing list becomes an empty one, so the adapters and counting loops always get a
        // list; an empty side shows 胜0 平0 负0 and a 0% rate.
        if(baseBean.getRecent().getHome()!=null){
            recordDataA=baseBean.getRecent().getHome();
        }else {
            recordDataA=new ArrayList<>();
        }
        if(baseBean.getRecent().getAway()!=null){
            recordDataB=baseBean.getRecent().getAway();
        }else {
            recordDataB=new ArrayList<>();
        }

        // The adapter and its attachment to the RecyclerView happen once; later calls only pass
        // the existing adapter the new list.
        if(recordAdapterA==null){
            recordAdapterA=new FootballDataRecordAdapter(recordDataA);
            mRecycleDataRecordA.setAdapter(recordAdapterA);
        }else {
            recordAdapterA.setNewData(recordDataA);
        }
        if(recordAdapterB==null){
            recordAdapterB=new FootballDataRecordAdapter(recordDataB);
            mRecycleDataRecordB.setAdapter(recordAdapterB);
        }else {
            recordAdapterB.setNewData(recordDataB);
        }
        winANum=0;
        winBNum=0;

        // Order matters: the two team methods fill the rate strings that setTeamRate reads.
        // Run first, it would show the previous rate, or "null" on the first call.
        setTeamAData();
        setTeamBData();
        setTeamRate();
    }

    private void setTeamRate(){
        // Reads only the stored rate strings, so it shows whatever the last team-method run left
        // there.
        tvDataTeamAfua.setText("胜率"+winRateA);
        tvDataTeamBfua.setText("胜率"+winRateB);
    }

    private void setTeamAData(){
        String teamAwin="";
        String teamAlose="";
        String teamAdraw="";

        int winA=0;
        int loseA=0;
        int drawA=0;
        if(recordDataA.size()>0){
            for(int j=0;j<recordDataA.size();j++){
                FootballDataRecordBean footballDataRecordBean=recordDataA.get(j);
                // Only the exact strings 胜 and 平 count as a win or a draw; every other result
                // string is tallied as a loss.
                if(footballDataRecordBean.getResult().equals("胜")){
                    winA++;
                }else if(footballDataRecordBean.getResult().equals("平")){
                    drawA++;
                }else {
                    loseA++;
                }
            }
        }
        winANum=winA;
        // The three counts are wrapped in coloured font tags and joined, and Html.fromHtml turns
        // that into one styled Spanned for a single TextView; e.g. 3 wins, 1 draw and 1 loss give
        // 胜3 平1 负1 in red, blue and the hex colour.
        teamAwin="<font color='red' size='26px'>胜"+winA+"</font>";
        teamAdraw="<font color='blue' size='26px'> 平"+drawA+"</font>";
        teamAlose="<font color='#0EDFC2' size='26px'> 负"+loseA+"</font>";
        Spanned  str  = Html.fromHtml(teamAwin+teamAdraw+teamAlose);
        tvDataTeamAwin.setText(str);

        // The rate divides the win count by a fixed 5, whatever the list size, then multiplies by
        // 100 through CalcUtils; e.g. 3 wins give 3 / 5 × 100 = 60 plus a percent sign. No wins
        // skips the arithmetic and gives 0% directly.
        if(winANum==0){
            this.winRateA="0%";
        }else {
            this.winRateA= CalcUtils.multiply(CalcUtils.divide((double)winANum,5D),100D)+"%";
        }
    }

    /**
     * Same counting and rate rules as setTeamAData, applied to the away list.
     */
    private void setTeamBData(){
        String teamBwin="";
        String teamBlose="";
        String teamBdraw="";

        int winB=0;
        int loseB=0;
        int drawB=0;
        if(recordDataB.size()>0){
            for(int n=0;n<recordDataB.size();n++){
                FootballDataRecordBean footballDataRecordBean=recordDataB.get(n);
                if(footballDataRecordBean.getResult().equals("胜")){
                    winB++;
                }else if(footballDataRecordBean.getResult().equals("平")){
                    drawB++;
                }else {
                    loseB++;
                }
            }
        }
        winBNum=winB;
        teamBwin="<font color='red' size='26px'>胜"+winB+"</font>";
        teamBdraw="<font color='blue' size='26px'> 平"+drawB+"</font>";
        teamBlose="<font color='#0EDFC2' size='26px'> 负"+loseB+"</font>";
        Spanned  str2  = Html.fromHtml(teamBwin+teamBdraw+teamBlose);
        tvDataTeamBwin.setText(str2);

        if(winBNum==0){
            this.winRateB="0%";
        }else {
            this.winRateB= CalcUtils.multiply(CalcUtils.divide((double)winBNum,5D),100D)+"%";
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
