/*
 * Looks up the goal and red-card rows of the football settings screen by id, stores them in the
 * target activity's fields, and nulls them again when unbind is called.
 */
package com.quamevex.apk.activities.mine;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FootballSetActivity$$ViewBinder<T extends FootballSetActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootballSetActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both rows are required, so a layout without either id makes binding fail.
      target.relyJinqiuHint = finder.findRequiredViewAsType(source, R.id.rely_jinqiu, "field 'relyJinqiuHint'", RelativeLayout.class);
      target.relyHongpaiHint = finder.findRequiredViewAsType(source, R.id.rely_hongpai, "field 'relyHongpaiHint'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call has already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.relyJinqiuHint = null;
      target.relyHongpaiHint = null;

      this.target = null;
    }
  }
}
