/*
 * Shows a three-tab index screen in which each tab label switches which of three panels is
 * visible. onCreateView inflates the layout, lets ButterKnife fill the view fields, then initView
 * attaches a listener to each label. All later behaviour happens in that listener, which recolours
 * the labels, toggles the panels and records the chosen tab in indexTag.
 */
package com.quamevex.apk.holder.football;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.FootballIndexBTongjiLayout;
import com.quamevex.apk.holder.layout.FootballIndexCustomLayout;
import com.quamevex.apk.holder.layout.FootballIndexTongjiLayout;

public class IndexFragment extends Fragment {

    /**
     * Filled by IndexFragment$$ViewBinder during onCreateView and null before that.
     */
    TextView tvMenuA;
    TextView tvMenuB;
    TextView tvMenuC;
    FootballIndexTongjiLayout indexATongji;
    FootballIndexBTongjiLayout indexBTongji;
    FootballIndexCustomLayout llayCustom;
    /**
     * Last tapped tab: 0, 1 or 2 for tvMenuA, tvMenuB or tvMenuC, and 0 until any tab is tapped.
     */
    private int indexTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_football_index, container, false);
        // Binding must come before initView, which dereferences the label fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Each label gets its own listener instance; they hold no state of their own, since
        // everything they change lives in the fragment.
        tvMenuA.setOnClickListener(new onclick());
        tvMenuB.setOnClickListener(new onclick());
        tvMenuC.setOnClickListener(new onclick());
    }


    /**
     * One listener class serves all three tabs and dispatches on the clicked view id. Each tab
     * shows its own panel: indexATongji, indexBTongji or llayCustom.
     */
    class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Ids other than the three labels match no case and change nothing. The tapped label
            // gets colour tvDef and the other two get tv_757575; exactly one panel becomes VISIBLE
            // and the other two GONE. Tapping the selected tab again just reapplies the same
            // state.
            switch (view.getId()) {
                case R.id.tvMenuA:
                    indexTag = 0;
                    tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                    tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuC.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    indexATongji.setVisibility(View.VISIBLE);
                    indexBTongji.setVisibility(View.GONE);
                    llayCustom.setVisibility(View.GONE);
                    break;
                case R.id.tvMenuB:
                    indexTag = 1;
                    tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                    tvMenuC.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    indexATongji.setVisibility(View.GONE);
                    indexBTongji.setVisibility(View.VISIBLE);
                    llayCustom.setVisibility(View.GONE);
                    break;
                case R.id.tvMenuC:
                    indexTag = 2;
                    tvMenuA.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuB.setTextColor(getActivity().getResources().getColor(R.color.tv_757575));
                    tvMenuC.setTextColor(getActivity().getResources().getColor(R.color.tvDef));
                    indexATongji.setVisibility(View.GONE);
                    indexBTongji.setVisibility(View.GONE);
                    llayCustom.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
