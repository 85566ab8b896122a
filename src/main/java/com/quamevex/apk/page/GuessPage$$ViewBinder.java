/*
 * Connects a GuessPage to the views of its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up five required views by resource id and stores them in the page's
 * package-private fields, and unbind later clears those same fields. The quoted field name passed
 * with each lookup is used in the error raised when a view is missing.
 */
package com.quamevex.apk.page;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuessPage$$ViewBinder<T extends GuessPage> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound page so unbind can reach it; the reference is cleared on unbind, which is why
   * a second unbind call throws.
   */
  protected static class InnerUnbinder<T extends GuessPage> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewStatusBar = finder.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");
      target.ivScoreMenu = finder.findRequiredViewAsType(source, R.id.ivScoreMenu, "field 'ivScoreMenu'", ImageView.class);
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.guess_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.guess_viewpager, "field 'mViewPager'", ViewPager.class);
      // findRequiredViewAsType also casts, so an id whose view is not a GridView fails here at
      // bind time rather than on first use.
      target.mGridview = finder.findRequiredViewAsType(source, R.id.mGridview, "field 'mGridview'", GridView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewStatusBar = null;
      target.ivScoreMenu = null;
      target.mMagicIndicator = null;
      target.mViewPager = null;
      target.mGridview = null;

      this.target = null;
    }
  }
}
