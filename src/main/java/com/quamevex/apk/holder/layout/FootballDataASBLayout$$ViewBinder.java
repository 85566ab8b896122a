/*
 * Connects a FootballDataASBLayout to its two required RecyclerViews, which are looked up by id in
 * the source when InnerUnbinder is built and cleared together by unbind.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FootballDataASBLayout$$ViewBinder<T extends FootballDataASBLayout> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootballDataASBLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecycleviewAsb = finder.findRequiredViewAsType(source, R.id.mRecycleviewAsb, "field 'mRecycleviewAsb'", RecyclerView.class);
      // Both lookups are required, so the layout must contain both ids or binding fails before the
      // target is usable.
      target.mRecycleviewBsb = finder.findRequiredViewAsType(source, R.id.mRecycleviewBsb, "field 'mRecycleviewBsb'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat unbind finds target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecycleviewAsb = null;
      target.mRecycleviewBsb = null;

      this.target = null;
    }
  }
}
