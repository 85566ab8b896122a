/*
 * Butter Knife binder for FeedbackFragment. The InnerUnbinder constructor finds the required
 * RecyclerView and stores it in the fragment's field. unbind nulls that field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.quamevex.apk.holder;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FeedbackFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The lookup fails when the id is missing or the view is not a RecyclerView.
            target.mRecycleview = finder.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mRecycleview = null;

            this.target = null;
        }
    }
}
