/*
 * Connects a HomeNewPage to three views of its inflated layout: the status bar spacer, the tab
 * indicator and the pager. The constructor looks each one up by resource id and assigns it to the
 * page's field, and unbind nulls the same fields and drops the page reference.
 */
package com.quamevex.apk.page;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeNewPage$$ViewBinder<T extends HomeNewPage> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeNewPage> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewStatusBar = finder.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.chapter_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      // A null target means unbind already ran, so a repeated call throws instead of passing
      // silently.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewStatusBar = null;
      target.mMagicIndicator = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
