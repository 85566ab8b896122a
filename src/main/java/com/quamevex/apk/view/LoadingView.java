/*
 * Builds a vertical, centred placeholder in code: a grey message and two buttons, both hidden
 * until notifyDataChanged shows them. A single click handler serves both buttons and tells them
 * apart by identity. Retry clicks go to onRetry and the other button's clicks go to onTools of the
 * listener set through setOnRetryListener. The view is clickable, so it consumes touches itself.
 */
package com.quamevex.apk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The placeholder over a list: a message, a retry button in the error state, and optionally a
 * tools button. The buttons report to the OnRetryListener.
 */
public class LoadingView extends LinearLayout {

    public enum State {
        empty, error
    }

    public interface OnRetryListener {
        void onRetry();

        void onTools();
    }

    private final TextView tvMessage;
    private final Button btnRetry;
    private final Button btnTools;
    private OnRetryListener listener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        tvMessage = new TextView(context);
        tvMessage.setTextColor(0xFF999999);
        tvMessage.setGravity(Gravity.CENTER);
        addView(tvMessage);
        // The retry button is added first, so in the vertical layout it sits between the message
        // and the tools button.
        btnRetry = addButton(context, "重新加载");
        btnTools = addButton(context, "网络设置");
    }

    private Button addButton(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setVisibility(GONE);
        // The listener is read when a click happens, so it can be set or replaced after
        // construction. With no listener set, clicks do nothing.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // btnRetry is assigned only after addButton returns, but clicks arrive later, so
                // this comparison sees the assigned field.
                if (v == btnRetry) {
                    listener.onRetry();
                } else {
                    listener.onTools();
                }
            }
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.listener = listener;
    }

    /** Shows the message for the state; showTools adds the tools button. */
    public void notifyDataChanged(State state, String message, boolean showTools) {
        tvMessage.setText(message);
        // Only the error state shows retry. The tools button follows showTools alone, so it can
        // also appear in the empty state.
        btnRetry.setVisibility(state == State.error ? VISIBLE : GONE);
        btnTools.setVisibility(showTools ? VISIBLE : GONE);
    }
}
