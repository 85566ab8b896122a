/*
 * Fills and clears the view fields of a HomeFragment. bind creates an InnerUnbinder, whose
 * constructor looks up the recycler view, the swipe refresh layout and the loading view in the
 * source by id and assigns them to the target. unbind sets those same three fields back to null.
 */
package com.quamevex.apk.holder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.LoadingView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup requires its view to exist with the given type; the quoted field name only
     * labels the error if it does not.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecyclerview'", RecyclerView.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mLoadingview = finder.findRequiredViewAsType(source, R.id.mLoadingview, "field 'mLoadingview'", LoadingView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of the first unbind, so a second call reaches this check
      // and throws; each binding can be released once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mRecyclerview = null;
      target.swipeRefreshLayout = null;
      target.mLoadingview = null;

      this.target = null;
    }
  }
}
