/*
 * Finds the four views a BasketballFragment needs by resource id and stores them in its
 * package-visible fields, then clears those fields again on unbind.
 */
package com.quamevex.apk.holder.baseketball;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseDateweekView;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.holder.layout.BasketballFlowRecycleview;
import com.quamevex.apk.holder.layout.ScoreMenuGridview;

public class BasketballFragment$$ViewBinder<T extends BasketballFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BasketballFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup must find a view of the given class; the quoted text names the field in the
      // error the finder reports when it does not.
      target.mRecycleviewLayout = finder.findRequiredViewAsType(source, R.id.mRecycleviewLayout, "field 'mRecycleviewLayout'", BaseRecycleviewLayout.class);
      target.dateWeekView = finder.findRequiredViewAsType(source, R.id.dateWeekView, "field 'dateWeekView'", BaseDateweekView.class);
      target.menuGridview = finder.findRequiredViewAsType(source, R.id.menuGridview, "field 'menuGridview'", ScoreMenuGridview.class);
      target.mFlowView = finder.findRequiredViewAsType(source, R.id.mFlowView, "field 'mFlowView'", BasketballFlowRecycleview.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target at its end, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecycleviewLayout = null;
      target.dateWeekView = null;
      target.menuGridview = null;
      target.mFlowView = null;

      // Dropping the reference releases the fragment and marks the bindings as cleared.
      this.target = null;
    }
  }
}
