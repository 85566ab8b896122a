/*
 * Shows a paged list of recommended users in a BaseRecycleviewLayout, under a header whose title
 * is set to fixed text. onCreateView binds the view and calls initOkData. initOkData wires the
 * adapter and a click listener, installs a DataHelper, and calls onRefresh to start loading. The
 * DataHelper sends the page to getAnalyIndexC, parses the data array, and replaces the list on
 * refresh or appends to it on load more. A row tap opens the user's screen; a tap on the follow
 * button calls setFollow, which flips that row's follow flag once the server reports success.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.GGDashenActivity;
import com.quamevex.apk.adapter.AnalysisRecommendAdapter;
import com.quamevex.apk.entity.AnalysisRecommendBean;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeOkamiFragment extends Fragment {

    BaseRecycleviewLayout mRecycleview;
    /**
     * The click handler and setFollow index this list by position; the DataHelper callbacks
     * reassign it or append to it.
     */
    private List<AnalysisRecommendBean> recommendData;
    private AnalysisRecommendAdapter recommendAdapter;
    private Context mContext;

    public HomeOkamiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recomment_okmi, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initOkData();
        return view;
    }

    private void initOkData() {
        // Each new view starts from a new empty list. The adapter is created once per fragment
        // instance; each new view is given it again.
        recommendData = new ArrayList<>();
        if (recommendAdapter == null) {
            recommendAdapter = new AnalysisRecommendAdapter(recommendData);
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_view_home_adver, null);
            TextView tvTitle = headView.findViewById(R.id.tvTitle);
            // The title text is set only on the header made with the first adapter.
            tvTitle.setText("大神");
            recommendAdapter.addHeaderView(headView);
        } else {
            recommendAdapter.setNewData(recommendData);
        }
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleview.setRecyclerViewAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itemRoot:
                        // Opens the user screen with the clicked row's user id.
                        forwarGGDashen(recommendData.get(position).user_id);
                        break;
                    case R.id.tvFollow:
                        // Sends the row's current follow flag and position, so the reply can flip
                        // that row.
                        setFollow(recommendData.get(position).user_id, recommendData.get(position).userinfo.is_flow, position);
                        break;
                }
            }
        });
        mRecycleview.setDataHelper(new BaseRecycleviewLayout.DataHelper<AnalysisRecommendBean>() {
            @Override
            public void loadData(int page, JsonResponseHandler jsonResponseHandler) {
                // The page is forwarded with this request.
                OKHttpUtil.getAnalyIndexC(mContext, page, jsonResponseHandler);
            }

            @Override
            public List<AnalysisRecommendBean> processData(JSONObject object) {
                LogUtils.e("indexC返回结果" + object);
                // The payload is expected as a JSON array under "data"; fastjson turns its text
                // into beans.
                return JSON.parseArray(object.optJSONArray("data").toString(), AnalysisRecommendBean.class);
            }

            @Override
            public void onRefreshSuccess(List<AnalysisRecommendBean> recommendBeans, int count) {
                // A refresh replaces the list reference with the one passed in.
                recommendData = recommendBeans;
            }


            @Override
            public void onLoadMoreSuccess(List<AnalysisRecommendBean> recommendBeans, int count) {
                // Load more appends to the current list in place.
                recommendData.addAll(recommendBeans);
            }

            @Override
            public void onLoadMoreFailure() {
            }


            @Override
            public void onRefreshFailure() {
            }
        });
        mRecycleview.onRefresh();
    }

    private void forwarGGDashen(int userId) {
        // The int id is turned into text, so 42 becomes "42".
        GGDashenActivity.forward(mContext, userId + "");
    }

    /**
     * On code 200 the row's flag becomes 1 if it was 0 and 0 for any other value, and the whole
     * adapter redraws. Another code shows the server's msg; a network failure does nothing.
     */
    private void setFollow(int userId, final int is_flow, final int position) {
        OKHttpUtil.setFollowUser(mContext, userId, is_flow, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("关注用户返回结果" + response);
                if (response.optInt("code") == 200) {
                    if (is_flow == 0) {
                        // The position was taken at click time and is applied to whatever
                        // recommendData holds when the reply arrives.
                        recommendData.get(position).userinfo.setIs_flow(1);
                    } else {
                        recommendData.get(position).userinfo.setIs_flow(0);
                    }
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    // Shows the server's message for 1500 ms.
                    CustomToast.showToast(response.optString("msg"), 1500);

                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }
}
