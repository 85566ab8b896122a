/*
 * Binds the back button and the comment view of the article detail screen onto the activity's
 * fields, and clears them again later. bind returns an unbinder that holds the activity until
 * unbind is called.
 */
package com.quamevex.apk.activities;

import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.CommentBaseView;

public class HomeDetailsActivity$$ViewBinder<T extends com.quamevex.apk.activities.HomeDetailsActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.HomeDetailsActivity>
      implements Unbinder {
    protected T target;

    /**
     * Each lookup is required. If the layout lacks ib_back or mCommentBaseview, binding fails here
     * instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ibBack = finder.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
      target.mCommentBaseview = finder.findRequiredViewAsType(source, R.id.mCommentBaseview, "field 'mCommentBaseview'", CommentBaseView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibBack = null;
      target.mCommentBaseview = null;

      this.target = null;
    }
  }
}
