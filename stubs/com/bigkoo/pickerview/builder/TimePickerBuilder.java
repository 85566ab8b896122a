// Stand-in for Android-PickerView (not served): builds a year and month picker dialog within a date range.
// Setters for looks this dialog does not draw only return the builder.
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a platform AlertDialog with two NumberPicker columns, where Android-PickerView draws its
 * own wheels over the decor view; setDecorView is therefore ignored here.
 */
public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private String mTitle, mCancel = "Cancel", mSubmit = "OK";
    private int mCancelColor, mSubmitColor;
    private Calendar mStart, mEnd, mDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    /** Shows year and month whatever the flags say. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean center) {
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        mCancel = text;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int size) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mCancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mSubmit = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mSubmitColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerView build() {
        // With no range set, start and end are both today, so only the current year can be picked;
        // Android-PickerView defaults to the years 1900 to 2100.
        final Calendar end = mEnd != null ? mEnd : Calendar.getInstance(), start = mStart != null ? mStart : end;
        // With a range but no date, the picker opens on the range's end, where Android-PickerView
        // opens on the current time.
        Calendar date = mDate != null ? mDate : end;
        final NumberPicker year = new NumberPicker(mContext), month = new NumberPicker(mContext);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        final NumberPicker.OnValueChangeListener range = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldValue, int y) {
                month.setMinValue(y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
                month.setMaxValue(y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
            }
        };
        range.onValueChange(year, 0, year.getValue());
        month.setValue(date.get(Calendar.MONTH) + 1);
        year.setOnValueChangedListener(range);
        final LinearLayout root = new LinearLayout(mContext);
        root.setGravity(Gravity.CENTER);
        root.addView(year);
        root.addView(month);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(mTitle).setView(root)
                .setNegativeButton(mCancel, null)
                .setPositiveButton(mSubmit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar c = Calendar.getInstance();
                        c.clear();
                        c.set(year.getValue(), month.getValue() - 1, 1);
                        mListener.onTimeSelect(c.getTime(), root);
                    }
                }).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (mCancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
                if (mSubmitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
            }
        });
        return new TimePickerView(dialog);
    }
}
