/*
 * Looks up the back ImageView and the apply Button of an ApplyActivity when bind is called, and
 * nulls both on unbind. The InnerUnbinder keeps the target only between those two calls.
 */
package com.quamevex.apk.activities.mine;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class ApplyActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.ApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.ApplyActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are required lookups, so the layout in source must have both ids with these view
      // types or bind fails.
      target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
      target.btnApply = finder.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once the target has been cleared, any later unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBack = null;
      target.btnApply = null;

      this.target = null;
    }
  }
}
