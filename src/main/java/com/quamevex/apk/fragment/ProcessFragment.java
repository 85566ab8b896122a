package com.quamevex.apk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.quamevex.apk.interfaces.ActivityResultCallback;

/**
 * Fragment without UI that requests permissions and activity results for its activity and hands
 * the outcome to the given Runnable or callback.
 */
public class ProcessFragment extends Fragment {
    private Runnable permissionRunnable;
    private ActivityResultCallback resultCallback;

    /**
     * Runs the runnable once every permission is granted.
     */
    public void requestPermissions(String[] permissions, Runnable runnable) {
        permissionRunnable = runnable;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && permissionRunnable != null) {
            permissionRunnable.run();
        }
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        resultCallback = callback;
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            resultCallback.onSuccess(data);
        } else {
            resultCallback.onFailure();
        }
    }

    /**
     * Drops the callbacks and removes this fragment from its activity.
     */
    public void release() {
        permissionRunnable = null;
        resultCallback = null;
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
