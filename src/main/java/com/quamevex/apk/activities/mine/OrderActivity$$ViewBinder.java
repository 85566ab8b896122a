/*
 * Binds OrderActivity's single list view, mRefreshView, found by its id in source, and clears it
 * again on unbind. The lookup fails if the view is missing or of another type, and a second unbind
 * throws because target is already null by then.
 */
package com.quamevex.apk.activities.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;

public class OrderActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.OrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRefreshView = finder.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", BaseRecycleviewLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRefreshView = null;

      this.target = null;
    }
  }
}
