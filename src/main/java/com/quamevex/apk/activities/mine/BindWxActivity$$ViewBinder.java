/*
 * Wires the views of a BindWxActivity to its fields and later clears them. bind creates an
 * InnerUnbinder whose constructor looks up each view by id in the source and assigns it to the
 * target. unbind nulls the same five fields and drops the target reference, so it works only once
 * per bind.
 */
package com.quamevex.apk.activities.mine;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class BindWxActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.BindWxActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.BindWxActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing or the view has another type, and the
      // quoted text names the field in that error.
      target.tvZfb = finder.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
      target.tvWx = finder.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etMobile = finder.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
      target.btnBind = finder.findRequiredViewAsType(source, R.id.btnBind, "field 'btnBind'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvZfb = null;
      target.tvWx = null;
      target.etName = null;
      target.etMobile = null;
      target.btnBind = null;

      this.target = null;
    }
  }
}
