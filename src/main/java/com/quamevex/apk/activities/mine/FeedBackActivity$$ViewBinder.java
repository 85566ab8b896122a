/*
 * Looks up the indicator and pager views of a FeedBackActivity by id and assigns them to its
 * fields. unbind nulls both fields and forgets the target, and a second call throws because the
 * target is then null.
 */
package com.quamevex.apk.activities.mine;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FeedBackActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.FeedBackActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout that lacks either id, or holds a different view
      // type there, fails here instead of leaving a null field.
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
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
