/*
 * Wires the four views of the football score screen into a FootballFragment and clears them again.
 * bind creates an InnerUnbinder, whose constructor looks each view up by id in the source and
 * assigns it to the target's field, and unbind nulls the same fields.
 */
package com.quamevex.apk.holder.football;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseDateweekView;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.holder.layout.FootballFlowRecycleview;
import com.quamevex.apk.holder.layout.ScoreMenuGridview;

public class FootballFragment$$ViewBinder<T extends com.quamevex.apk.holder.football.FootballFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so a required view missing from the layout fails at
    // bind time rather than later inside the fragment.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.holder.football.FootballFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecycleviewLayout = finder.findRequiredViewAsType(source, R.id.mRecycleviewLayout, "field 'mRecycleviewLayout'", BaseRecycleviewLayout.class);
      target.dateWeekView = finder.findRequiredViewAsType(source, R.id.dateWeekView, "field 'dateWeekView'", BaseDateweekView.class);
      target.menuGridview = finder.findRequiredViewAsType(source, R.id.menuGridview, "field 'menuGridview'", ScoreMenuGridview.class);
      target.mFlowView = finder.findRequiredViewAsType(source, R.id.mFlowView, "field 'mFlowView'", FootballFlowRecycleview.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecycleviewLayout = null;
      target.dateWeekView = null;
      target.menuGridview = null;
      target.mFlowView = null;

      this.target = null;
    }
  }
}
