/*
 * Wires each view field of a FootBallActivity to its view in the layout and clears those fields
 * again later. bind creates an InnerUnbinder. Its constructor looks up every view by resource id
 * through the Finder and assigns it to the matching field, and unbind then sets the same fields to
 * null. The unbinder holds the target only between those two calls, so each bind allows exactly
 * one unbind.
 */
package com.quamevex.apk.activities;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomWebview;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This class keeps no state. Each bind call builds a new InnerUnbinder, so all lookups run again
 * and a separate unbinder is returned.
 */
public class FootBallActivity$$ViewBinder<T extends FootBallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FootBallActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootBallActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null afterwards marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from source or the view is not of the
      // given class, and the quoted text names the field in that failure. Each lookup is
      // independent, so their order does not matter.
      target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
      target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", CustomWebview.class);
      target.tvTeamAGName = finder.findRequiredViewAsType(source, R.id.tvTeamAGName, "field 'tvTeamAGName'", TextView.class);
      target.tvTeamAGNum = finder.findRequiredViewAsType(source, R.id.tvTeamAGNum, "field 'tvTeamAGNum'", TextView.class);
      target.tvTeamBGName = finder.findRequiredViewAsType(source, R.id.tvTeamBGName, "field 'tvTeamBGName'", TextView.class);
      target.tvTeamBGNum = finder.findRequiredViewAsType(source, R.id.tvTeamBGNum, "field 'tvTeamBGNum'", TextView.class);
      // The layout id differs from the field name here. The same holds for football_mIndicator,
      // viewpager, toolbar and appbar below, and the activity reads the field names.
      target.llayRoot = finder.findRequiredViewAsType(source, R.id.llay_root, "field 'llayRoot'", LinearLayout.class);
      target.tvCustomTitle = finder.findRequiredViewAsType(source, R.id.tvCustomTitle, "field 'tvCustomTitle'", TextView.class);
      target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.football_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
      target.mAppBarlayout = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarlayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.ivBack = null;
      target.mWebview = null;
      target.tvTeamAGName = null;
      target.tvTeamAGNum = null;
      target.tvTeamBGName = null;
      target.tvTeamBGNum = null;
      target.llayRoot = null;
      target.tvCustomTitle = null;
      target.mMagicIndicator = null;
      target.mViewpager = null;
      target.mToolbar = null;
      target.collapsingToolbar = null;
      target.mAppBarlayout = null;

      // Dropping the reference releases the activity, and it is what lets the null check above
      // catch repeat calls.
      this.target = null;
    }
  }
}
