/*
 * Shows recommended matches in a BaseRecycleviewLayout under a fixed header view. onCreateView
 * binds the view and calls initMatchData. initMatchData sets up the adapter, layout manager,
 * divider and click listener, then installs a DataHelper and calls onRefresh to start the first
 * load. The DataHelper fetches the match list, parses its data array, and replaces or appends to
 * matchData. A tap on a row opens the football or basketball screen, chosen by the match type.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.BasketBallActivity;
import com.quamevex.apk.activities.FootBallActivity;
import com.quamevex.apk.adapter.HomeMatchAdapter;
import com.quamevex.apk.entity.HomeMatchBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.view.ItemDecoration;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMatchFragment extends Fragment {


    BaseRecycleviewLayout mRecycleview;

    private Context mContext;
    /**
     * The click handler reads matchData, and the DataHelper callbacks reassign it, so a tapped
     * position maps to the list most recently handed back.
     */
    private List<HomeMatchBean> matchData;
    private HomeMatchAdapter matchAdapter;

    public HomeMatchFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recomment_match, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initMatchData();
        return view;
    }

    private void initMatchData() {
        // Each new view starts from a new empty list. The adapter is created once per fragment
        // instance and kept if the view is recreated; each new view is given it again.
        matchData = new ArrayList<>();
        if (matchAdapter == null) {
            matchAdapter = new HomeMatchAdapter(matchData);
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_view_home_adver, null);
            matchAdapter.addHeaderView(headView);
        } else {
            matchAdapter.setNewData(matchData);
        }
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is drawn in the title color with the two sizes given as they are.
        mRecycleview.setItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.title), 0.0F, 5.0F));
        mRecycleview.setRecyclerViewAdapter(matchAdapter);
        matchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itemRoot:
                        // The position indexes matchData; type 1 opens the football screen and any
                        // other type opens the basketball screen.
                        HomeMatchBean bean = matchData.get(position);
                        if (bean.getType() == 1) {
                            FootBallActivity.forward(mContext, bean.getId());
                        } else {
                            BasketBallActivity.forward(mContext, bean.getId());
                        }
                        break;
                }
            }
        });
        mRecycleview.setDataHelper(new BaseRecycleviewLayout.DataHelper<HomeMatchBean>() {
            @Override
            public void loadData(int page, JsonResponseHandler jsonResponseHandler) {
                // The page argument is not sent, so each load asks for the same list.
                OKHttpUtil.recommentMatchData(mContext, jsonResponseHandler);
            }

            @Override
            public List<HomeMatchBean> processData(JSONObject object) {
                LogUtils.e("推荐赛事返回结果" + object);
                // The payload is expected as a JSON array under "data"; fastjson turns its text
                // into beans.
                return JSON.parseArray(object.optJSONArray("data").toString(), HomeMatchBean.class);
            }

            @Override
            public void onRefreshSuccess(List<HomeMatchBean> matchBeans, int count) {
                // A refresh replaces the list reference with the one passed in, so later appends
                // and clicks work on it.
                matchData = matchBeans;
            }


            @Override
            public void onLoadMoreSuccess(List<HomeMatchBean> matchBeans, int count) {
                // Appends to the current list in place.
                matchData.addAll(matchBeans);
            }

            @Override
            public void onLoadMoreFailure() {
            }

            @Override
            public void onRefreshFailure() {
            }
        });
        // Starts the first load as soon as the helper is installed.
        mRecycleview.onRefresh();
    }

}
