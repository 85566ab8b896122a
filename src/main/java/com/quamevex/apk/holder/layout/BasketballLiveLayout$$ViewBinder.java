/*
 * ButterKnife binding for the text-live layout: the unbinder's constructor finds the required
 * RecyclerView by id and stores it in the target's field, which unbind sets back to null.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class BasketballLiveLayout$$ViewBinder<T extends BasketballLiveLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BasketballLiveLayout> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType throws if the id is missing from the layout or the view is
            // not a RecyclerView.
            target.mRecycleviewLive = finder.findRequiredViewAsType(source, R.id.mRecycleviewLive, "field 'mRecycleviewLive'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mRecycleviewLive = null;
            target = null;
        }
    }
}
