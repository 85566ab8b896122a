/*
 * Callback for an activity result: subclasses must implement success, and failure does nothing by
 * default.
 */
package com.quamevex.apk.interfaces;

import android.content.Intent;

public abstract class ActivityResultCallback {
    public abstract void onSuccess(Intent data);

    public void onFailure() {
    }
}
