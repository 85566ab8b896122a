/*
 * A horizontal strip of selectable dates with a calendar icon, which reports taps and chosen dates
 * to a DateWeekInterface host. A tap on an item goes to the host only as a position. onItemClick,
 * checkedSelect and refreshUI change the checked item, and the first two report the chosen date
 * string through onWeekdateRefreshData. dateData is the list the adapter shows. initDateTime swaps
 * it for a cached before or after list, and the stored childPos and resultPos then index whichever
 * list is current.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamevex.apk.R;
import com.quamevex.apk.adapter.DateAdapter;
import com.quamevex.apk.entity.DateBean;
import com.quamevex.apk.utils.DateTimeHelper;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class BaseDateweekView extends AutoRelativeLayout {
    RecyclerView mRecycleviewTime;
    ImageView ivDate;
    private List<DateBean> dateData;
    /**
     * childPos holds the last position picked through onItemClick with type 1, and resultPos holds
     * the last position picked with any other type. Both start at 0, which checkedSelect also
     * reads as "nothing picked".
     */
    private int childPos;
    private int resultPos;
    public DateWeekInterface dateWeekInterface;
    DateAdapter dateAdapter;
    private List<DateBean> beforeData, afterData; 
    private Context context;

    /**
     * Callbacks the host implements: the calendar icon was tapped, a date string should be loaded,
     * or an item position was tapped.
     */
    public interface DateWeekInterface {
        void setDatePopuplayout();

        void onWeekdateRefreshData(String data);

        void onWeekdateItemClick(int pos);
    }

    /**
     * Every callback site dereferences dateWeekInterface without a null check, so this must be
     * called before the first tap or refresh.
     */
    public void setDateWeekInterface(DateWeekInterface dateWeekInterface) {
        this.dateWeekInterface = dateWeekInterface;
    }

    public BaseDateweekView(Context context) {
        this(context, null);
    }

    /**
     * Inflates include_dateweek and binds the views; the one-argument constructor calls this one.
     */
    public BaseDateweekView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context=context;
        // Inflating with attachToRoot set to true adds include_dateweek under this view. Binding
        // must come next, because initTimeData and the icon listener both use the bound fields.
        View view = LayoutInflater.from(context).inflate(R.layout.include_dateweek, this, true);
        ButterKnife.bind(this,view);
        initTimeData();
        ivDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dateWeekInterface.setDatePopuplayout();
            }
        });
    }

    private void initTimeData() {
        // Starts with the list from DateTimeHelper.getDays(15). initDateTime may replace it later.
        dateData = DateTimeHelper.getDays(15);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleviewTime.setLayoutManager(linearLayoutManager);
        dateAdapter = new DateAdapter(dateData);
        mRecycleviewTime.setAdapter(dateAdapter);
        dateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the llay_root child are forwarded. Child clicks reported for any
                // other view id are ignored.
                if (view.getId() == R.id.llay_root) {
                    dateWeekInterface.onWeekdateItemClick(position);
                }
            }
        });
    }

    public void onItemClick(int pos,int type) {
        // Type 1 records the position in childPos and any other type records it in resultPos; the
        // checking and the refresh happen either way. For example, onItemClick(3, 2) sets
        // resultPos to 3, unchecks every item, checks item 3 and sends dateData.get(3).dateTime to
        // the host. pos must lie inside dateData, or get throws IndexOutOfBoundsException.
        if (type == 1) {
            childPos = pos;
        } else {
            resultPos = pos;
        }
        for (int i = 0; i < dateData.size(); i++) {
            dateData.get(i).setCheck(false);
        }
        dateData.get(pos).setCheck(true);
        dateAdapter.notifyDataSetChanged();
        onRefreshData(dateData.get(pos).dateTime);
    }

    /**
     * 刷新数据
     *
     * @param data
     */
    private void onRefreshData(String data) {
        dateWeekInterface.onWeekdateRefreshData(data);
    }

    /**
     * 返回上一次选中的数据
     */
    public void checkedSelect(int pos) {
        // pos 1 replays childPos and pos 2 replays resultPos. A stored 0, whether never set or a
        // real pick of the first item, falls through to today's date formatted as yyyy-MM-dd. For
        // example, with childPos at 4, checkedSelect(1) reports dateData.get(4).dateTime, while
        // any pos other than 1 or 2 reports today.
        if (pos == 1) {
            if (childPos != 0) {
                onRefreshData(dateData.get(childPos).dateTime);
                return;
            }
        }
        if (pos == 2) {
            if (resultPos != 0) {
                onRefreshData(dateData.get(resultPos).dateTime);
                return;
            }

        }
        onRefreshData(DateTimeHelper.getStrTime(DateTimeHelper.getTime(), "yyyy-MM-dd"));
    }

    /**
     * 根据日期刷新UI
     */
    public void refreshUI(int childPos, String data) {
        // Items are matched by comparing padDate strings, so every item with an equal
        // result is checked.
        String time = DateTimeHelper.padDate(data);
        for (int i = 0; i < dateData.size(); i++) {
            DateBean dateBean = dateData.get(i);
            String weekTime = DateTimeHelper.padDate(dateBean.getDateTime());
            // Unlike onItemClick, this leaves the stored positions alone and does not call the
            // host. It only redraws the check marks.
            if (weekTime.equals(time)) {
                dateBean.setCheck(true);
            } else {
                dateBean.setCheck(false);
            }
        }
        dateAdapter.setNewData(dateData);
    }

    /**
     * 刷新显示前后天数的时间
     * @param before
     */
    public void initDateTime(boolean before){
        // Both 7-day lists, from getDaysBefor(7) and getDays(7), are built once and kept. Check
        // flags set on them therefore survive switching back and forth.
        if (beforeData==null){
            beforeData = DateTimeHelper.getDaysBefor(7);
        }
        if (afterData==null){
            afterData = DateTimeHelper.getDays(7);
        }
        if (before){
            dateData = beforeData;
        }else{
            dateData = afterData;
        }
        // childPos and resultPos are not reset here, so from now on they index the newly shown
        // list.
        dateAdapter.setNewData(dateData);
    }

}
