/*
 * Shows bills in three tabs that all use the same fragment type, with a month picker in the
 * header. onCreate binds the views, registers on the default EventBus, builds the tabs and the
 * picker, and then writes the current year-month into the header and makes it clickable. Choosing
 * a month rewrites the header text and posts a BILL_REFRESH event carrying that text. The activity
 * unregisters from the bus in onDestroy.
 */
package com.quamevex.apk.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.even.EventBusBean;
import com.quamevex.apk.holder.football.BaseBillFragment;
import com.quamevex.apk.holder.layout.BaseIndicatorLayout;
import com.quamevex.apk.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillDetailsActivity extends BaseActivity {
    BaseIndicatorLayout mBaseIndicator;
    TextView tvTools;
    private List<String> mTabList;
    private List<Fragment> fragmentList;
    /**
     * Starts this screen with no extras, since onCreate reads none.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, BillDetailsActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setOnbackListener();
        setTitle("账单明细");
        // initList uses mBaseIndicator, so it must run after ButterKnife.bind.
        initList();
        // The picker is built before the current month is written into tvTools below, so its first
        // selection comes from the layout's text, or from the current time if that text fails to
        // parse.
        initStartTimePicker();
        tvTools.setVisibility(View.VISIBLE);
        tvTools.setText(DateTimeHelper.getStrYearMonth(DateTimeHelper.getTime()));
        tvTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker was built earlier in onCreate, before this listener was set, so it
                // exists by the time a click arrives.
                mStartDatePickerView.show();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void initList() {
        fragmentList = new ArrayList<>();
        // There are three separate instances, one for each tab. Their order must match mTabList,
        // which pairs them with all, income and expense.
        fragmentList.add(new BaseBillFragment());
        fragmentList.add(new BaseBillFragment());
        fragmentList.add(new BaseBillFragment());
        mTabList = new ArrayList<>();
        mTabList.add("全部");
        mTabList.add("收入");
        mTabList.add("支出");
        mBaseIndicator.initFragment(mActivity,fragmentList,mTabList);
    }
    TimePickerView mStartDatePickerView;
    private void initStartTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        try {
            Log.e("birthday",tvTools.getText().toString());
            // If parsing the header text throws, the catch keeps selectedDate at the current time
            // instead of stopping the picker setup.
            selectedDate.setTime(DateTimeHelper.parseStringToDate(tvTools.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar startDate = Calendar.getInstance();
        try {
            // The lower bound is 1970-01-01 when parsing succeeds; otherwise it stays at the
            // current time.
            startDate.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upper bound is the moment the picker is built, so months after the current one
        // cannot be chosen.
        Calendar endDate = Calendar.getInstance();
        // The picker is shown inside the view with id activity_rootview. Its type array turns on
        // only the year and month wheels, the range runs from startDate to endDate, and
        // selectedDate is preselected.
        mStartDatePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The month is zero-padded, so a March selection gives the year followed by 年03月.
                tvTools.setText(DateTimeHelper.formatToString(date,"yyyy年MM月"));
                EventBusBean eventBusBean = new EventBusBean(EventBusBean.BILL_REFRESH);
                // The event's message is the header text that was just set, so subscribers get the
                // year-month string in that pattern and not the Date.
                eventBusBean.setMessage(tvTools.getText().toString());
                EventBus.getDefault().post(eventBusBean);
            }
        }).setDecorView(findViewById(R.id.activity_rootview))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("选择日期")
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setSubCalSize(16)
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate).build();
    }
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusBean event) {

    }
}
