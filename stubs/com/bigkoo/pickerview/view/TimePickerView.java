// Stand-in for Android-PickerView (not served): the built picker dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

public class TimePickerView {
    private final Dialog mDialog;

    public TimePickerView(Dialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }
}
