/*
 * Ties HomePage's four view fields to the views of an inflated layout and clears them again. bind
 * returns an InnerUnbinder whose constructor finds each view by resource id in source and stores
 * it on the target. unbind later nulls those same fields and drops the target, so each binding can
 * be cleared only once.
 */
package com.quamevex.apk.page;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePage$$ViewBinder<T extends com.quamevex.apk.page.HomePage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.page.HomePage> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if its id is absent from source, and the quoted field text is
      // what names the view in that failure.
      target.viewStatusBar = finder.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.chapter_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mViewPager'", ViewPager.class);
      target.llayMenu = finder.findRequiredViewAsType(source, R.id.mHomeMenuLayout, "field 'llayMenu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewStatusBar = null;
      target.mMagicIndicator = null;
      target.mViewPager = null;
      target.llayMenu = null;

      this.target = null;
    }
  }
}
