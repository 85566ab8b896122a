/*
 * Finds the reload button, the empty-state and load-failure containers, the list and the
 * swipe-to-refresh wrapper by id and assigns them to the target's package-private fields.
 * findRequiredViewAsType fails when an id is absent or the view has another type. unbind sets all
 * five fields and the stored target back to null.
 */
package com.quamevex.apk.holder.layout;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class BaseRecycleviewLayout$$ViewBinder<T extends BaseRecycleviewLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseRecycleviewLayout> implements Unbinder {
    protected T target;

    /**
     * All lookups run in the constructor, so the target's fields are set as soon as bind returns.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.btnReload = finder.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", TextView.class);
      target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.no_data_container, "field 'mEmptyLayout'", LinearLayout.class);
      target.mLoadFailureView = finder.findRequiredViewAsType(source, R.id.load_failure, "field 'mLoadFailureView'", LinearLayout.class);
      target.mRecycleview = finder.findRequiredViewAsType(source, R.id.mRecycleviewDefault, "field 'mRecycleview'", RecyclerView.class);
      target.swiperereshlayout = finder.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Throws on a repeat call because the first call has already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnReload = null;
      target.mEmptyLayout = null;
      target.mLoadFailureView = null;
      target.mRecycleview = null;
      target.swiperereshlayout = null;

      this.target = null;
    }
  }
}
