/*
 * Fills and clears the one view field of a HomeOkamiFragment. bind creates an InnerUnbinder that
 * looks up the view with id mRefreshview as a BaseRecycleviewLayout and assigns it to
 * mRecycleview. unbind clears that field and then the target, and a second unbind throws.
 */
package com.quamevex.apk.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;

public class HomeOkamiFragment$$ViewBinder<T extends HomeOkamiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeOkamiFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The view id and the field name differ; the lookup requires the view to exist and to have
      // this type.
      target.mRecycleview = finder.findRequiredViewAsType(source, R.id.mRefreshview, "field 'mRecycleview'", BaseRecycleviewLayout.class);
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
