/*
 * Finds the single list view by id and assigns it to the target's package-private field. unbind
 * clears both that field and the stored target, and a second unbind throws IllegalStateException.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class BasketballDataLayout$$ViewBinder<T extends BasketballDataLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BasketballDataLayout> implements Unbinder {
    protected T target;

    /**
     * The lookup fails if the layout lacks mRecycleviewData or that view is not a RecyclerView.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecycleviewData = finder.findRequiredViewAsType(source, R.id.mRecycleviewData, "field 'mRecycleviewData'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecycleviewData = null;

      this.target = null;
    }
  }
}
