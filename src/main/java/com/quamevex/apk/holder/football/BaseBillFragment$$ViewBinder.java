/*
 * Binds BaseBillFragment's mRefreshView field to the BaseRecycleviewLayout found at
 * R.id.mRefreshView in the given source, and clears it again on unbind. bind returns an
 * InnerUnbinder that holds the target until unbind nulls both the field and its own reference, so
 * bind must come before unbind.
 */
package com.quamevex.apk.holder.football;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;

public class BaseBillFragment$$ViewBinder<T extends BaseBillFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseBillFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRefreshView = finder.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", BaseRecycleviewLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind reaches this throw because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRefreshView = null;

      this.target = null;
    }
  }
}
