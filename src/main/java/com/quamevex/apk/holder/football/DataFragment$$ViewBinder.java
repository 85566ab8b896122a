/*
 * Binds DataFragment's three menu TextViews and eight football data layouts to their view IDs in
 * the given source, and clears them on unbind. bind returns an InnerUnbinder that holds the
 * target. Its constructor looks up each view with findRequiredViewAsType, passing the field name
 * for the failure message and the class the view is cast to. unbind nulls the same eleven fields
 * and then its own target, so it can succeed only once per bind.
 */
package com.quamevex.apk.holder.football;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.FootballDataAHistoryLayout;
import com.quamevex.apk.holder.layout.FootballDataAIndexLayout;
import com.quamevex.apk.holder.layout.FootballDataASBLayout;
import com.quamevex.apk.holder.layout.FootballDataATrendLayout;
import com.quamevex.apk.holder.layout.FootballDataBContrastLayout;
import com.quamevex.apk.holder.layout.FootballDataBHistoryLayout;
import com.quamevex.apk.holder.layout.FootballDataBJFLayout;
import com.quamevex.apk.holder.layout.FootballDataBRecordLayout;

public class DataFragment$$ViewBinder<T extends DataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DataFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvMenuA = finder.findRequiredViewAsType(source, R.id.tvMenuA, "field 'tvMenuA'", TextView.class);
      target.tvMenuB = finder.findRequiredViewAsType(source, R.id.tvMenuB, "field 'tvMenuB'", TextView.class);
      target.tvMenuC = finder.findRequiredViewAsType(source, R.id.tvMenuC, "field 'tvMenuC'", TextView.class);
      target.llayDataAsb = finder.findRequiredViewAsType(source, R.id.llayDataAsb, "field 'llayDataAsb'", FootballDataASBLayout.class);
      target.llayDataAIndex = finder.findRequiredViewAsType(source, R.id.llayDataAIndex, "field 'llayDataAIndex'", FootballDataAIndexLayout.class);
      target.llayDataAHistory = finder.findRequiredViewAsType(source, R.id.llayDataAHistory, "field 'llayDataAHistory'", FootballDataAHistoryLayout.class);
      target.llayDataATrend = finder.findRequiredViewAsType(source, R.id.llayDataATrend, "field 'llayDataATrend'", FootballDataATrendLayout.class);
      // Field name and ID differ here: llayDataContrast is bound from R.id.llayDataBContrast, and
      // the next line binds llayHistory from R.id.llayDataBHistory.
      target.llayDataContrast = finder.findRequiredViewAsType(source, R.id.llayDataBContrast, "field 'llayDataContrast'", FootballDataBContrastLayout.class);
      target.llayHistory = finder.findRequiredViewAsType(source, R.id.llayDataBHistory, "field 'llayHistory'", FootballDataBHistoryLayout.class);
      target.llayDataBRecord = finder.findRequiredViewAsType(source, R.id.llayDataBRecord, "field 'llayDataBRecord'", FootballDataBRecordLayout.class);
      // The view at R.id.llayDataBIntegral is cast to FootballDataBJFLayout for this field.
      target.llayDataBIntegral = finder.findRequiredViewAsType(source, R.id.llayDataBIntegral, "field 'llayDataBIntegral'", FootballDataBJFLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time reaches this throw, since the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is cleared here, so a newly bound field needs a
      // line in both places.
      target.tvMenuA = null;
      target.tvMenuB = null;
      target.tvMenuC = null;
      target.llayDataAsb = null;
      target.llayDataAIndex = null;
      target.llayDataAHistory = null;
      target.llayDataATrend = null;
      target.llayDataContrast = null;
      target.llayHistory = null;
      target.llayDataBRecord = null;
      target.llayDataBIntegral = null;

      this.target = null;
    }
  }
}
