/*
 * Binds the four view fields of a RegistActivity by id from the given source, and clears them on
 * unbind. The InnerUnbinder constructor resolves every required view at once, so a missing or
 * wrongly typed view fails while binding. unbind nulls the fields and the held target, so it
 * succeeds only once and then throws IllegalStateException.
 */
package com.quamevex.apk.activities;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegistActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the field in the finder's error message when the lookup
      // fails.
      target.tvGetcode = finder.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
      target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, which is what makes a repeated call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvGetcode = null;
      target.tvNext = null;
      target.etCode = null;
      target.tvMobile = null;

      this.target = null;
    }
  }
}
