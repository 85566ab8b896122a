/*
 * Binds the header tool TextView and the tab indicator layout of BillDetailsActivity during bind,
 * and nulls them in unbind. The tool view is found under id tv_tools_img and must be a TextView.
 * The indicator must be a BaseIndicatorLayout.
 */
package com.quamevex.apk.activities.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseIndicatorLayout;

public class BillDetailsActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.BillDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.BillDetailsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTools = finder.findRequiredViewAsType(source, R.id.tv_tools_img, "field 'tvTools'", TextView.class);
      target.mBaseIndicator = finder.findRequiredViewAsType(source, R.id.mBaseIndicator, "field 'mBaseIndicator'", BaseIndicatorLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTools = null;
      target.mBaseIndicator = null;

      // Clearing the target makes any later unbind call throw.
      this.target = null;
    }
  }
}
