/*
 * Ties MinePage's nine view fields to the views of an inflated layout and clears them again. bind
 * returns an InnerUnbinder whose constructor finds each view by resource id in source, checks its
 * type and stores it on the target. unbind nulls the same nine fields and drops the target.
 */
package com.quamevex.apk.page;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class MinePage$$ViewBinder<T extends com.quamevex.apk.page.MinePage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.page.MinePage> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // viewStatusBar is looked up without a type check because it is stored as a plain View. Each
      // of the other views is cast to the stated class, and the lookup fails if the id is absent
      // or the view has another type.
      target.viewStatusBar = finder.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");
      target.ivSet = finder.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
      target.relyFeedback = finder.findRequiredViewAsType(source, R.id.arly_feedback, "field 'relyFeedback'", RelativeLayout.class);
      target.relyUs = finder.findRequiredViewAsType(source, R.id.arly_us, "field 'relyUs'", RelativeLayout.class);
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      target.tvQianming = finder.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
      target.mHeadImg = finder.findRequiredViewAsType(source, R.id.mHeadImg, "field 'mHeadImg'", SimpleDraweeView.class);
      target.relyInfo = finder.findRequiredViewAsType(source, R.id.arly_userinfo, "field 'relyInfo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws rather than passing silently, so binding again needs a new
      // InnerUnbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewStatusBar = null;
      target.ivSet = null;
      target.relyFeedback = null;
      target.relyUs = null;
      target.tvUsername = null;
      target.tvNum = null;
      target.tvQianming = null;
      target.mHeadImg = null;
      target.relyInfo = null;

      this.target = null;
    }
  }
}
