package com.quamevex.apk.fragment;

import android.support.v4.app.Fragment;

/**
 * A fragment that a BackHandledInterface host keeps as its selected one.
 */
public abstract class BackHandledFragment extends Fragment {
}
