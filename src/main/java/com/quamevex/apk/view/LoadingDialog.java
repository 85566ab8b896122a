/*
 * A plain Dialog whose whole content is a framework ProgressBar created in the constructor.
 * Showing and dismissing come from Dialog.
 */
package com.quamevex.apk.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A dialog that shows a spinner. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
