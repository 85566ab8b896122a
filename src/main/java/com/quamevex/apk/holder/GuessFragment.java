/*
 * Shows a list of ten default GuessBean rows under a loading overlay. onCreateView binds the
 * views, starts the refresh spinner, sets up the list in initView and the adapter in initData.
 * After 1500 ms it hides the loading view and stops the spinner. Pull-to-refresh only stops the
 * spinner, and tapping a row's llay_root opens HomeDetailsActivity. A load-more request ends
 * paging after 2000 ms, so the list never grows past its first ten rows.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.HomeDetailsActivity;
import com.quamevex.apk.adapter.GuessAdapter;
import com.quamevex.apk.entity.GuessBean;
import com.quamevex.apk.view.CustomLoadMoreView;
import com.quamevex.apk.view.LoadingView;
import com.quamevex.apk.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GuessFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {



    RecyclerView mRecyclerview;
    SwipeRefreshLayout swipeRefreshLayout;
    LoadingView mLoadingview;
    private Context mContext;


    private List<GuessBean > childData;
    GuessAdapter mGuessAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guess, container, false);

        mContext = getActivity();
        ButterKnife.bind(this, view);
        // The spinner is shown before any rows are set up; the delayed task below is what turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        initView(view);

        initData();

        // The Handler is created on the thread running onCreateView, the main thread, so the
        // runnable can touch views when it fires 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingview.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing( false );
            }
        }, 1500);


        return view;
    }

    private void initView(View view) {


        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerview.addItemDecoration(new SpacesItemDecoration(5, 0));


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only stops the spinner; no data is reloaded.
                swipeRefreshLayout.setRefreshing( false );
            }
        });


    }

    private void initData() {
        childData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
           GuessBean  itemBean = new GuessBean();
            childData.add(itemBean);
        }

        mGuessAdapter = new GuessAdapter(childData);
        mGuessAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing mRecyclerview lets the adapter detect scrolling to the end and call
        // onLoadMoreRequested.
        mGuessAdapter.setOnLoadMoreListener(this, mRecyclerview);

        mRecyclerview.setAdapter(mGuessAdapter);

        mGuessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llay_root:
                        // Every tapped row opens the same details screen, with no extras in the
                        // intent.
                        mContext.startActivity(new Intent(mContext,HomeDetailsActivity.class));

                        break;


                    default:
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The delay is posted on the RecyclerView, and then loadMoreEnd tells the adapter there is
        // no more data, which shows its end state and stops further load-more requests.
        mRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                    mGuessAdapter.loadMoreEnd();

            }
        }, 2000);
    }
}
