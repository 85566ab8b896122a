/*
 * Compound view that inflates the countdown layout into itself and exposes its four text views as
 * public fields. The owning code writes the label and the hour, minute and second texts directly,
 * because this view runs no timer.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.quamevex.apk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Lock panel of a scheme with its HH:MM:SS sale countdown; the owner writes the texts.
 */
public class AnalyDowntimeView extends AutoLinearLayout {
    public TextView tvDownTime, tvHour, tvMinute, tvSecond;

    public AnalyDowntimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the inflated children inside this layout, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_analy_downtime, this, true);
        tvDownTime = findViewById(R.id.tvDownTime);
        tvHour = findViewById(R.id.tvHour);
        tvMinute = findViewById(R.id.tvMinute);
        tvSecond = findViewById(R.id.tvSecond);
    }
}
