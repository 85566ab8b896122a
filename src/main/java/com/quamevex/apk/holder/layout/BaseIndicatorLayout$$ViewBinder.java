/*
 * Finds the tab indicator and the view pager by id in the given source and writes them into the
 * target layout's package-private fields. unbind sets both fields and the stored target back to
 * null. findRequiredViewAsType fails when a view is absent or has another type, so the layout must
 * contain both ids.
 */
package com.quamevex.apk.holder.layout;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseIndicatorLayout$$ViewBinder<T extends BaseIndicatorLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseIndicatorLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.baseIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.baseViewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMagicIndicator = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
