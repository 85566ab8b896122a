/*
 * Binds and later clears the tvDetaile view of a FootballJiaoqiuLayout for ButterKnife. bind
 * creates an InnerUnbinder, which sets the field as it is built, and its unbind nulls the field
 * again.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FootballJiaoqiuLayout$$ViewBinder<T extends com.quamevex.apk.holder.layout.FootballJiaoqiuLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.holder.layout.FootballJiaoqiuLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's findRequiredViewAsType throws when R.id.tvDetaile is missing from source.
      // The description string names the field in that error.
      target.tvDetaile = finder.findRequiredViewAsType(source, R.id.tvDetaile, "field 'tvDetaile'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvDetaile = null;

      this.target = null;
    }
  }
}
