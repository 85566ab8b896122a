/*
 * Binds the six view fields of a ProgrammeDetailsActivity to views looked up by id in the given
 * source, and later clears them again. bind does no lookups itself; it creates an InnerUnbinder
 * whose constructor resolves every view at once, so any required view missing from the layout
 * fails during binding. unbind nulls the same fields and drops the held target, which makes it
 * usable once: a second call throws IllegalStateException.
 */
package com.quamevex.apk.activities;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.CommentBaseView;

public class ProgrammeDetailsActivity$$ViewBinder<T extends ProgrammeDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProgrammeDetailsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup passes a field description that the finder uses in its error when the id is
      // absent or the view has another type.
      target.ibBack = finder.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
      target.tvAppbarTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvAppbarTitle'", TextView.class);
      target.tvPay = finder.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
      target.relyPayRoot = finder.findRequiredViewAsType(source, R.id.relyPayRoot, "field 'relyPayRoot'", RelativeLayout.class);
      target.mCommentBaseview = finder.findRequiredViewAsType(source, R.id.mCommentBaseview, "field 'mCommentBaseview'", CommentBaseView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check is what rejects a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibBack = null;
      target.tvAppbarTitle = null;
      target.tvPay = null;
      target.tvMoney = null;
      target.relyPayRoot = null;
      target.mCommentBaseview = null;

      this.target = null;
    }
  }
}
