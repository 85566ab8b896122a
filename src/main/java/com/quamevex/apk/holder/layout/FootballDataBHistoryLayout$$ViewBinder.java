/*
 * Copies four views of a FootballDataBHistoryLayout into its fields by id, and later clears them.
 * bind builds an InnerUnbinder, which does every lookup in its constructor and keeps the target.
 * unbind nulls the same four fields and then the target, so a second unbind throws
 * IllegalStateException.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomAngleLineView;

public class FootballDataBHistoryLayout$$ViewBinder<T extends FootballDataBHistoryLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootballDataBHistoryLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an exception if the id is absent from source or the view
      // is not of the given class.
      target.tvDataTeamAnum = finder.findRequiredViewAsType(source, R.id.tvDataTeamAnum, "field 'tvDataTeamAnum'", TextView.class);
      target.tvDataTeamBnum = finder.findRequiredViewAsType(source, R.id.tvDataTeamBnum, "field 'tvDataTeamBnum'", TextView.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
      target.viewDataWinA = finder.findRequiredViewAsType(source, R.id.viewDataWinA, "field 'viewDataWinA'", CustomAngleLineView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvDataTeamAnum = null;
      target.tvDataTeamBnum = null;
      target.tvNumber = null;
      target.viewDataWinA = null;

      this.target = null;
    }
  }
}
