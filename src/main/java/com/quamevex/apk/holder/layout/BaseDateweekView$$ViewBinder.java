/*
 * Binds BaseDateweekView's date list and calendar icon by ID, and nulls them on unbind. The field
 * mRecycleviewTime maps to R.id.recylview_time and ivDate maps to R.id.iv_date. A missing or
 * mistyped view throws during binding, and a second unbind throws IllegalStateException.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class BaseDateweekView$$ViewBinder<T extends BaseDateweekView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BaseDateweekView> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mRecycleviewTime = finder.findRequiredViewAsType(source, R.id.recylview_time, "field 'mRecycleviewTime'", RecyclerView.class);
            target.ivDate = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mRecycleviewTime = null;
            target.ivDate = null;
            this.target = null;
        }
    }
}
