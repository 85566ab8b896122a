/*
 * Shows messages through one shared Toast, replacing its text instead of stacking toasts, and
 * cancels it after the caller's duration in milliseconds.
 */
package com.quamevex.apk.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.quamevex.apk.CustemApplication;

/**
 * 不会出现toast重复提示toast，将每次需要展示的toast都替换掉
 */
public class CustomToast {

	/**
	 * new Handler() binds to the looper of the thread that loads this class, so that thread must
	 * have a looper, such as the main thread.
	 */
	private static Handler mHandler = new Handler();

	private static Toast mToast;

	private static Runnable hideToastTask = new Runnable() {
		public void run() {
			mToast.cancel();
		}
	};

	public static void showToast(String text, int duration) {
		// Removing the pending hide first restarts the timer, so each new message gets its full
		// duration.
		mHandler.removeCallbacks(hideToastTask);
		if (null != mToast) {
			mToast.setText(text);
		} else {
			mToast = Toast.makeText(CustemApplication.mApplicationContext, text, Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(hideToastTask, duration);
		mToast.show();
	}

	public static void showToast(Context context, int res, int duration) {

		String text = context.getResources().getString(res);

		showToast(text, duration);
	}

}
