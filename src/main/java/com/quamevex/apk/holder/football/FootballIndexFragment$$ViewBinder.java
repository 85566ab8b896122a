/*
 * Assigns the swipe-refresh container and the list view of a FootballIndexFragment from the
 * inflated layout and clears both on unbind. The refresh layout is found by the id
 * swiperereshlayout, while the field it fills is named swipeRefreshLayout.
 */
package com.quamevex.apk.holder.football;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FootballIndexFragment$$ViewBinder<T extends com.quamevex.apk.holder.football.FootballIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.holder.football.FootballIndexFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws at bind time if the view is missing or of another type.
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mRecycleview = finder.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeated unbind, since target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.swipeRefreshLayout = null;
      target.mRecycleview = null;

      this.target = null;
    }
  }
}
