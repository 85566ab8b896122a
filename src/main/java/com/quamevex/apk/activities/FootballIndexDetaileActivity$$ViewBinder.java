/*
 * Assigns the indicator and pager fields of a FootballIndexDetaileActivity from its layout and
 * clears them on unbind. bind returns a new InnerUnbinder that does both lookups in its
 * constructor. unbind nulls both fields and the unbinder's own target, and a second unbind throws.
 */
package com.quamevex.apk.activities;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FootballIndexDetaileActivity$$ViewBinder<T extends FootballIndexDetaileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FootballIndexDetaileActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootballIndexDetaileActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing from source or the view has another type. These are
      // the same ids FootBallActivity's binder uses.
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.football_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mMagicIndicator = null;
      target.mViewpager = null;

      this.target = null;
    }
  }
}
