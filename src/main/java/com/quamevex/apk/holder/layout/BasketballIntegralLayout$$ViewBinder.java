/*
 * ButterKnife binding for the standings layout: bind returns an unbinder whose constructor looks
 * up the required RecyclerView and stores it in the target's field, and unbind clears that field
 * and the target.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class BasketballIntegralLayout$$ViewBinder<T extends BasketballIntegralLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BasketballIntegralLayout> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mRecycleviewIntegral = finder.findRequiredViewAsType(source, R.id.mRecycleviewIntegral, "field 'mRecycleviewIntegral'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            // A second unbind finds target null and throws, so each binding can be cleared only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mRecycleviewIntegral = null;
            target = null;
        }
    }
}
