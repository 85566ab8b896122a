/*
 * Looks up each view of the feedback screen in the given source by its resource id and stores it
 * in the matching field of the target activity, then clears those fields again on unbind. bind
 * creates an InnerUnbinder whose constructor does every lookup at once, and the caller keeps that
 * same object to release the views later.
 */
package com.quamevex.apk.activities.mine;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class FeedbackInfoActivity$$ViewBinder<T extends FeedbackInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target so that unbind can reach the same fields that the constructor filled.
   */
  protected static class InnerUnbinder<T extends FeedbackInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when a view with this id is absent or has another type, so
      // the layout must provide all nine views.
      target.btnCommite = finder.findRequiredViewAsType(source, R.id.btn_commite, "field 'btnCommite'", Button.class);
      target.etMobile = finder.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
      target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
      target.tvTypeA = finder.findRequiredViewAsType(source, R.id.tvTypeA, "field 'tvTypeA'", TextView.class);
      target.tvTypeB = finder.findRequiredViewAsType(source, R.id.tvTypeB, "field 'tvTypeB'", TextView.class);
      target.tvTypeC = finder.findRequiredViewAsType(source, R.id.tvTypeC, "field 'tvTypeC'", TextView.class);
      target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", SimpleDraweeView.class);
      target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", SimpleDraweeView.class);
      target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", SimpleDraweeView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnCommite = null;
      target.etMobile = null;
      target.etContent = null;
      target.tvTypeA = null;
      target.tvTypeB = null;
      target.tvTypeC = null;
      target.iv1 = null;
      target.iv2 = null;
      target.iv3 = null;

      // Dropping the reference here is what lets a repeated unbind be detected.
      this.target = null;
    }
  }
}
