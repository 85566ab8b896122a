/*
 * Routes permission requests and activity results through a ProcessFragment that has no view and
 * is added to the given activity under the tag "ProcessFragment". Each public method forwards to
 * that fragment.
 */
package com.quamevex.apk.utils;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.quamevex.apk.fragment.ProcessFragment;
import com.quamevex.apk.interfaces.ActivityResultCallback;

public class ProcessResultUtil {

    protected ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        mFragment = new ProcessFragment();
        // commit() only schedules the transaction, so the fragment is added when the fragment
        // manager next runs its pending transactions.
        activity.getSupportFragmentManager().beginTransaction().add(mFragment, "ProcessFragment").commit();
    }

    public void requestPermissions(String[] permissions, Runnable runnable) {
        mFragment.requestPermissions(permissions, runnable);
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        mFragment.startActivityForResult(intent, callback);
    }

    public void release() {
        if (mFragment != null) {
            mFragment.release();
        }
    }
}
