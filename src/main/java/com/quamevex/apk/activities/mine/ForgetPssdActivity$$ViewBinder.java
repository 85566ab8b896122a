/*
 * Looks up the phone label, code input, get-code button and next button of the forgot-password
 * screen, stores them in the target activity, and clears them on unbind.
 */
package com.quamevex.apk.activities.mine;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class ForgetPssdActivity$$ViewBinder<T extends ForgetPssdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ForgetPssdActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // All four views are required, so binding fails if the layout lacks any of these ids.
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      target.tvGetcode = finder.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
      target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so any later call throws instead of clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvPhone = null;
      target.etCode = null;
      target.tvGetcode = null;
      target.tvNext = null;

      this.target = null;
    }
  }
}
