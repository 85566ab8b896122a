/*
 * Binds the three annotated view fields of AnalysisPage to views found by id, and clears them
 * again. bind creates an InnerUnbinder whose constructor runs the lookups against source, failing
 * with the quoted field description if a view is missing. unbind nulls the fields and may be
 * called only once per binding.
 */
package com.quamevex.apk.page;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AnalysisPage$$ViewBinder<T extends com.quamevex.apk.page.AnalysisPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.page.AnalysisPage> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewStatusBar = finder.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.analysis_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.analysis_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewStatusBar = null;
      target.mMagicIndicator = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
