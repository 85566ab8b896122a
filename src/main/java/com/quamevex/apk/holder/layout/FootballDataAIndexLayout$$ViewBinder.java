/*
 * Connects a FootballDataAIndexLayout to its one list view: bind hands the target to an
 * InnerUnbinder, whose constructor finds the required RecyclerView by id in the source and stores
 * it, and unbind later clears that field and the held target.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FootballDataAIndexLayout$$ViewBinder<T extends FootballDataAIndexLayout> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootballDataAIndexLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecycleDataAIndex = finder.findRequiredViewAsType(source, R.id.mRecycleDataAIndex, "field 'mRecycleDataAIndex'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once unbind has run, target is null, so a second call throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecycleDataAIndex = null;

      this.target = null;
    }
  }
}
