/*
 * Shows a detail list for one live match and one entry type (let, size or corner), taken from the
 * bean passed in the fragment arguments. onCreateView binds the views, reads the bean, shows the
 * refresh spinner and starts the first request; pull-to-refresh repeats the same request.
 * getFootballData picks the type name and a company id from the bean, and its callback replaces
 * the list data and hides the spinner.
 */
package com.quamevex.apk.holder.football;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FootballLiveBsAdapter;
import com.quamevex.apk.entity.FootballLetBean;
import com.quamevex.apk.entity.FootballLiveBBaseBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FootballIndexFragment extends Fragment {
    /**
     * Package-private so the generated binder in this package can assign them; they stay null
     * until ButterKnife.bind runs.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRecycleview;
    private Context mContext;
    private FootballLiveBBaseBean mBean;
    public List<FootballLetBean> delData;
    public FootballLiveBsAdapter delAdapter;
    private int mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_index_detaile, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        // The arguments must carry a FootballLiveBBaseBean under this key; mType drives both the
        // adapter layout and the request type.
        mBean = (FootballLiveBBaseBean) getArguments().getSerializable("footballIndexBean");
        mType = mBean.mType;
        // The spinner is shown before the first request and hidden in both callbacks.
        swipeRefreshLayout.setRefreshing(true);
        initView();
        getFootballData();
        return rootView;
    }

    private void initView() {
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        delData = new ArrayList<>();
        delAdapter = new FootballLiveBsAdapter(delData, mType);
        mRecycleview.setAdapter(delAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFootballData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getFootballData() {
        // mType 0 uses the first let entry, 1 the first size entry, and any other value the first
        // corner entry, so the chosen list needs at least one element. For example, mType 2 sends
        // type corner with corner.get(0).company_id.
        int companyId = mBean.mType == 0 ? mBean.let.get(0).company_id : (mBean.mType == 1 ? mBean.size.get(0).company_id : mBean.corner.get(0).company_id);
        String type = mBean.mType == 0 ? "let" : (mBean.mType == 1 ? "size" : "corner");
        OKHttpUtil.getLiveIndexDel(mContext, mBean.cid, type, companyId, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                LogUtils.e("直播详情-指数返回结果" + response);

                // Only code 200 replaces the list; parse errors are swallowed and leave the old
                // rows, and any other code shows the server's msg.
                if (response.optInt("code") == 200) {
                    try {

                        String dataStr = response.optJSONArray("data").toString();
                        Type type = new TypeToken<List<FootballLetBean>>() {
                        }.getType();
                        delData = new Gson().fromJson(dataStr, type);
                        delAdapter.setNewData(delData);
                    } catch (Exception e) {
                    }
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
