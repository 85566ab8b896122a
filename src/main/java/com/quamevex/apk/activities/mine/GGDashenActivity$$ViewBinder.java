/*
 * Connects GGDashenActivity's twelve view fields to views found in its layout, and later clears
 * them. bind returns an InnerUnbinder whose constructor does every lookup at once, so all the
 * fields are set by the time bind returns. Calling unbind on that object nulls the same twelve
 * fields and drops its hold on the activity, and one unbinder can be unbound only once.
 */
package com.quamevex.apk.activities.mine;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;

public class GGDashenActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.GGDashenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.GGDashenActivity> implements Unbinder {
    /**
     * Holds the activity only between bind and unbind; null afterwards marks the bindings as
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if source has no view with that id, or the view is not of the
      // given class, the finder fails and the quoted text names the field in that error. The ids
      // for ivTools, mToolbar and mAppBarlayout differ from the field names, so renaming one side
      // means updating the id here.
      target.mHeadImg = finder.findRequiredViewAsType(source, R.id.mHeadImg, "field 'mHeadImg'", SimpleDraweeView.class);
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
      target.tvTagA = finder.findRequiredViewAsType(source, R.id.tvTagA, "field 'tvTagA'", TextView.class);
      target.tvFollow = finder.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
      target.tvMingzhonglv = finder.findRequiredViewAsType(source, R.id.tvMingzhonglv, "field 'tvMingzhonglv'", TextView.class);
      target.tvLianhong = finder.findRequiredViewAsType(source, R.id.tvLianhong, "field 'tvLianhong'", TextView.class);
      target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
      target.tvCustomTitle = finder.findRequiredViewAsType(source, R.id.tvCustomTitle, "field 'tvCustomTitle'", TextView.class);
      target.ivTools = finder.findRequiredViewAsType(source, R.id.iv_tools, "field 'ivTools'", ImageView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mAppBarlayout = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarlayout'", AppBarLayout.class);
      target.mRefreshview = finder.findRequiredViewAsType(source, R.id.mRefreshview, "field 'mRefreshview'", BaseRecycleviewLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHeadImg = null;
      target.tvUsername = null;
      target.tvTagA = null;
      target.tvFollow = null;
      target.tvMingzhonglv = null;
      target.tvLianhong = null;
      target.ivBack = null;
      target.tvCustomTitle = null;
      target.ivTools = null;
      target.mToolbar = null;
      target.mAppBarlayout = null;
      target.mRefreshview = null;

      this.target = null;
    }
  }
}
