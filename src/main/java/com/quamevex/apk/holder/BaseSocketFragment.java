/*
 * Abstract fragment base whose onCreateView stores the activity as context, inflates the
 * subclass's getLayoutId layout, binds its views with Butter Knife and then calls init. Because of
 * that order, subclasses can rely on both context and the bound views inside init. onCreate,
 * onDestroyView and onDestroy only call through to super.
 */
package com.quamevex.apk.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 *  基类  带SOCKET
 */

public abstract class BaseSocketFragment extends Fragment {
    public Context context;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    protected abstract int getLayoutId();

    public abstract void init();
}
