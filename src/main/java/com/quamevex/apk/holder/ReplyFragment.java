/*
 * Builds the reply tab as a vertical list. It inflates the feedback layout, fills a list with five
 * newly constructed FeedbackReplyBean objects and hands that list to FeedbackReplyAdapter. No data
 * is loaded, so the rows show whatever the adapter draws for those beans.
 */
package com.quamevex.apk.holder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamevex.apk.R;
import com.quamevex.apk.adapter.FeedbackReplyAdapter;
import com.quamevex.apk.entity.FeedbackReplyBean;
import com.quamevex.apk.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply tab of the feedback screen: like FeedbackFragment, a fixed list of five reply rows.
 */
public class ReplyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        RecyclerView mRecycleview = view.findViewById(R.id.mRecycleview);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<FeedbackReplyBean> replyData = new ArrayList<>();
        // The loop bound fixes the list at exactly five rows.
        for (int i = 0; i < 5; i++) {
            replyData.add(new FeedbackReplyBean());
        }
        // Rows are separated by a divider drawn in the R.color.line color.
        mRecycleview.addItemDecoration(new SimpleDividerDecoration(1, getResources().getColor(R.color.line)));
        mRecycleview.setAdapter(new FeedbackReplyAdapter(replyData));
        return view;
    }
}
