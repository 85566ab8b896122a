/*
 * Modal loading dialog with an optional message. The constructor inflates the progress layout,
 * hides the text view when the message is empty and stops taps outside from dismissing the dialog.
 * setMessage returns the dialog so calls can be chained.
 */
package com.quamevex.apk.okhttp.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quamevex.apk.R;

public class ProgressDialog extends Dialog {

	private TextView tv_text;

	public ProgressDialog(Context context, String message) {
		super(context, R.style.iphone_progress_dialog);
		setContentView(R.layout.progress_view);

		tv_text = findViewById(R.id.progress_message);
		if (message.equals(""))
			tv_text.setVisibility(View.GONE);
		else {
			tv_text.setVisibility(View.VISIBLE);
			tv_text.setText(message);
		}
		setCanceledOnTouchOutside(false);
	}

	public ProgressDialog setMessage(String message) {
		tv_text.setText(message);
		return this;
	}
}
