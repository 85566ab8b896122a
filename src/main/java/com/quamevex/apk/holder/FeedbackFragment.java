/*
 * Shows a feedback list in a RecyclerView. onCreateView inflates the layout, binds mRecycleview
 * and calls initView. initView fills the list with five default FeedbackBean rows, adds a divider
 * of size 1 in the line color and attaches a FeedbackAdapter.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FeedbackAdapter;
import com.quamevex.apk.entity.FeedbackBean;
import com.quamevex.apk.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends Fragment {
    RecyclerView mRecycleview;
    private Context mContext;

    private List<FeedbackBean> feedbackData;
    FeedbackAdapter feedbackAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Binding happens before initView because initView uses mRecycleview.
        ButterKnife.bind(this, view);
        mContext = getActivity();

        initView( );

        return view;
    }

    private void initView( ) {
        feedbackData = new ArrayList<>();
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext));

        // The rows are five default-constructed beans built here, and nothing else in this
        // fragment adds to the list.
        for (int i = 0; i < 5; i++) {
            FeedbackBean itemBean = new FeedbackBean();
            feedbackData.add(itemBean);
        }
        feedbackAdapter = new FeedbackAdapter(feedbackData);

        mRecycleview.addItemDecoration(new SimpleDividerDecoration(1, getResources().getColor(R.color.line)));
        mRecycleview.setAdapter(feedbackAdapter);


    }
}
