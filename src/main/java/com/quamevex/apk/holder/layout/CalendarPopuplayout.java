/*
 * Builds a bottom popup with a month calendar grid and per-day match counts, for fixtures (type 1)
 * or results (type 2). The constructor inflates the views, sets calendar to day 1 of this month,
 * shows the popup and requests the month's counts. A successful reply stores calendarData, and
 * updateAdapter then rebuilds the cells into dataList. The arrows move calendar by one month,
 * refresh the header, show a progress dialog and request again; each request reads the header
 * text. Tapping a day that has matches sends its date to the callback and closes the popup.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.CalendarAdapter;
import com.quamevex.apk.entity.CalendarBean;
import com.quamevex.apk.entity.DateInfoBean;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.okhttp.utils.ProgressDialog;
import com.quamevex.apk.utils.CustomToast;
import com.quamevex.apk.utils.DateTimeHelper;
import com.lidroid.xutils.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CalendarPopuplayout implements View.OnClickListener {
    PopupLayout popupLayout;
    ImageView ivClose;
    TextView tvTitle;
    Context mContext;
    GridView mGridview;
    CalendarAdapter adapter;
    /**
     * Stays on day 1 of the shown month; updateAdapter moves it but restores it before returning.
     */
    Calendar calendar;
    ImageView ivPre;
    ImageView ivNext;
    TextView tvYearMonth;
    /**
     * The list the adapter was built with; updateAdapter clears and refills it, and grid clicks
     * index it by position.
     */
    private List<DateInfoBean> dataList;
    //1赛程 2赛果
    private int type;
    private String nameType;
    /**
     * Counts from the last successful reply; null until one arrives.
     */
    private List<CalendarBean> calendarData;
    private ProgressDialog mProgressDialog;

    /**
     * Creates the dialog once and reuses it; the callbacks of each request dismiss it.
     */
    public void showDialog() {
        if (mProgressDialog == null) {//创建对象
            mProgressDialog = new ProgressDialog(mContext, "");
        }
        mProgressDialog.show();
    }

    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * initView must run first: it fills the header text through setCurrentData, and getMonthNum
     * reads that text to build the request. The first request shows no dialog; dismissDialog does
     * nothing while none exists.
     */
    public CalendarPopuplayout(final Context context, int type, String nameType) {
        this.mContext = context;
        this.type = type;
        this.nameType = nameType;
        initView();
        getMonthNum();
    }

    /**
     * Must be set before a day with matches is tapped, because the grid click calls it without a
     * null check.
     */
    public CalendarItemClickInterface calendarItemClickInterface;

    /**
     * Header text of the month shown at construction, captured by the first setCurrentData call
     * and never changed; the arrows compare against it.
     */
    private String currentDisplayDate;

    /**
     * 点击回调
     */
    public interface CalendarItemClickInterface {
        void onCalendarItemClick(int postion, String shouldDateTime);
    }

    public void setCalendarItemClickInterface(CalendarItemClickInterface calendarItemClickInterface) {
        this.calendarItemClickInterface = calendarItemClickInterface;
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.popuplayout_calendar, null);
        initView(view);
        popupLayout = PopupLayout.init(mContext, view);
        DisplayMetrics dm2 = mContext.getResources().getDisplayMetrics();
        int height = dm2.heightPixels;
        popupLayout.setHeight(height, false);
        popupLayout.setUseRadius(true);
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
        //显示PopupLayout
        popupLayout.show();

    }

    /**
     * Shows the same popup again after it was dismissed.
     */
    public void show() {
        if (popupLayout != null) {
            popupLayout.show();
        }
    }

    private void initView(View view) {
        tvYearMonth = view.findViewById(R.id.tvYearMonth);
        ivClose = view.findViewById(R.id.ivClose);
        ivPre = view.findViewById(R.id.ivReduce);
        ivNext = view.findViewById(R.id.ivAdd);
        tvTitle = view.findViewById(R.id.tvTitle);
        mGridview = view.findViewById(R.id.mGriview);
        tvTitle.setText(type == 1 ? "赛程日历" : "赛果日历");
        ivClose.setOnClickListener(this);
        initAdapter();
    }

    private void getMonthNum() {
        // The request date is rebuilt from the header text, so the header must already show the
        // wanted month.
        long time = DateTimeHelper.yearMonthToTimestamp(tvYearMonth.getText().toString());
        String YMonth = "" + time;
        String splice = DateTimeHelper.getStrTime(YMonth, "yyyy-MM-dd");
        OKHttpUtil.getMonthNum(mContext, splice, type, nameType, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                dismissDialog();
                // Only a code of "200" stores data and rebuilds the grid; any other reply just
                // closes the dialog and leaves the old cells.
                if (response.optString("code").equals("200")) {
                    String optString = response.optString("data");
                    calendarData = JSON.parseArray(optString, CalendarBean.class);
                    updateAdapter(calendar, dataList, adapter);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                LogUtils.e("赛程日历返回结果" + statusCode);
                dismissDialog();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                popupLayout.dismiss();
                break;
        }
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new CalendarAdapter(dataList, mContext);
        mGridview.setAdapter(adapter);
        calendar = Calendar.getInstance();
        // Day 1 keeps the month steps safe. Moving a lenient Calendar from day 31 by one month
        // would spill over: day 31 into a 30-day month lands on day 1 of the month after.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setCurrentData(calendar);
        ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentB = tvYearMonth.getText().toString();
                LogUtils.e("currentB" + currentB);
                if (type == 1) {
                    long time = DateTimeHelper.yearMonthToTimestamp(currentDisplayDate);
                    long time1 = DateTimeHelper.yearMonthToTimestamp(currentB);
                    // Fixtures cannot go before the first shown month: when that month is not
                    // earlier than the shown one, the step is refused.
                    if (time >= time1) {
                        CustomToast.showToast("上月暂无新赛程", 1500);
                        return;
                    }
                }
                showDialog();
                // A lenient Calendar turns month 0 minus 1 into December of the previous year.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                // The header is updated before the request so that getMonthNum reads the new
                // month.
                setCurrentData(calendar);
                getMonthNum();
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentB = tvYearMonth.getText().toString();
                LogUtils.e("currentB" + currentB);
                if (type == 2) {
                    long time1 = DateTimeHelper.yearMonthToTimestamp(currentDisplayDate);
                    long time2 = DateTimeHelper.yearMonthToTimestamp(currentB);
                    if (time1 <= time2) {
                        CustomToast.showToast("下月还没有比赛结果", 1500);
                        return;
                    }
                }
                showDialog();
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                setCurrentData(calendar);
                getMonthNum();
            }
        });
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DateInfoBean dateInfoBean = dataList.get(position);
                // A cell whose count is 0 only shows a toast and keeps the popup open.
                if (dateInfoBean.getMatchNum() == 0) {
                    CustomToast.showToast("该日期暂无比赛", 1500);
                    return;
                }
                // The date is not zero-padded: month 3, day 5 of year Y gives "Y-3-5".
                String string = dateInfoBean.getYear() + "-" + dateInfoBean.getMonth() + "-" + dateInfoBean.getDay();
                calendarItemClickInterface.onCalendarItemClick(position, string);
                popupLayout.dismiss();
            }
        });
    }

    public List<DateInfoBean> getDateList() {
        return dataList;
    }

    //每个月四周布局显示的日期
    private void updateAdapter(Calendar cal, List<DateInfoBean> dateList, CalendarAdapter adapter) {
        // Fills the grid in weeks that start on Sunday: leading days of the previous month, every
        // day of this month, then trailing days of the next month up to the end of the week. For
        // example, if the 1st is a Wednesday, DAY_OF_WEEK is 4 and weekDay is 3, and a 30-day
        // previous month yields leading days 28, 29 and 30.
        dateList.clear();
        setCurrentData(cal);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
        weekDay = weekDay - 1;
        // Steps back one month to size the leading days; getMonthDays takes a 1-based month.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
        int preDay = getMonthDays(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        //显示上个日期
        for (int i = 0; i < weekDay; i++) {
            DateInfoBean dateInfo = new DateInfoBean();
            dateInfo.setYear(cal.get(Calendar.YEAR));
            dateInfo.setMonth(cal.get(Calendar.MONTH) + 1);
            dateInfo.setDay(preDay - weekDay + 1 + i);
            dateInfo.setCurrentDay(false);
            dateInfo.setCurrentMonth(false);
            dateList.add(dateInfo);
        }
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        //显示当前日期
        int currentMonthDay = getMonthDays(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
        for (int i = 0; i < currentMonthDay; i++) {
            DateInfoBean dateInfo = new DateInfoBean();
            dateInfo.setYear(cal.get(Calendar.YEAR));
            dateInfo.setMonth(cal.get(Calendar.MONTH) + 1);
            dateInfo.setDay(1 + i);
            // Today and the cell are both formatted without padding, so they compare equal only on
            // the same year, month and day.
            String formatTime = getFormatTime("yyyy-M-d", Calendar.getInstance().getTime());
            String currentFormat = getFormatTime("yyyy-M-", cal.getTime()) + (i + 1);
            if (formatTime.contentEquals(currentFormat)) {
                dateInfo.setCurrentDay(true);
            } else {
                dateInfo.setCurrentDay(false);
            }
            dateInfo.setCurrentMonth(true);
            //遍历返回的日期 判断是否有赛程，给参数赋值
            if (calendarData != null && calendarData.size() > 0) {
                // Each day is turned into a timestamp through DateTimeHelper and compared as text
                // with each entry's begin_date; a later matching entry overwrites an earlier
                // count.
                String s = "" + dateInfo.getYear() + "-" + dateInfo.getMonth() + "-" + dateInfo.getDay();
                long l = DateTimeHelper.dateToTimestamp(s);
                String string = "" + l;
                for (int k = 0; k < calendarData.size(); k++) {
                    CalendarBean calendarBean = calendarData.get(k);
                    String begin_date = "" + DateTimeHelper.dateToTimestamp(calendarBean.begin_date);
                    if (string.equals(begin_date)) {
                        //赛程数量
                        int num = calendarBean.num;
                        dateInfo.setMatchNum(num);
                    }
                }
            }
            dateList.add(dateInfo);
        }

        //显示下个月日期
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        // calendar is now on the 1st of the next month. Its weekday minus 1 is how many cells of
        // its week already belong to this month, and (7 - f) % 7 trailing days close the last row.
        // A Wednesday start gives f = 3 and days 1 to 4; a Sunday start gives none.
        int finffalDay = cal.get(Calendar.DAY_OF_WEEK);
        finffalDay = finffalDay - 1;
        for (int i = 0; i < (7 - finffalDay) % 7; i++) {
            DateInfoBean dateInfo = new DateInfoBean();
            dateInfo.setYear(cal.get(Calendar.YEAR));
            dateInfo.setMonth(cal.get(Calendar.MONTH) + 1);
            dateInfo.setDay(i + 1);
            dateInfo.setCurrentDay(false);
            dateInfo.setCurrentMonth(false);
            dateList.add(dateInfo);
        }
        adapter.setNewData(dateList);
        // Restores the shown month so the arrows step from it.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);

    }


    //设置日历头部时间
    private void setCurrentData(Calendar cal) {
        // Pads the month to two digits, so month 3 shows as "03" in the header.
        String month;
        if (cal.get(Calendar.MONTH) + 1 < 10) {
            month = "0" + (cal.get(Calendar.MONTH) + 1);
        } else {
            month = (cal.get(Calendar.MONTH) + 1) + "";
        }
        tvYearMonth.setText(cal.get(Calendar.YEAR) + "年" + month + "月");
        if (currentDisplayDate == null) {
            currentDisplayDate = tvYearMonth.getText().toString();
        }
    }

    /**
     * 判断是否是闰年
     */
    public boolean isRunYear(int year) {
        // A year divisible by 4 is a leap year unless it is a century year not divisible by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    public static String getFormatTime(String pattern, Date date) {
        // A new formatter is made on each call and uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINESE);
        return formatter.format(date);
    }

    /**
     * 获取月份天数
     */
    public int getMonthDays(int month, int year) {
        // Takes a 1-based month; values outside 1 to 12 fall through to 31.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if (isRunYear(year))
                    return 29;
                else
                    return 28;
            default:
                return 31;
        }
    }
}
