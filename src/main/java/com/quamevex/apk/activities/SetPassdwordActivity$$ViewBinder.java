/*
 * Wires the three views of the set-password screen into the target activity's fields and clears
 * them again. bind builds an InnerUnbinder, whose constructor looks each view up in source by its
 * layout id and casts it, and whose unbind nulls the same fields.
 */
package com.quamevex.apk.activities;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class SetPassdwordActivity$$ViewBinder<T extends SetPassdwordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetPassdwordActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife throws if the id is absent from source or the view is
      // not of the given class.
      target.tvRegist = finder.findRequiredViewAsType(source, R.id.tv_regist, "field 'tvRegist'", TextView.class);
      target.etPssdwordNew = finder.findRequiredViewAsType(source, R.id.et_password_new, "field 'etPssdwordNew'", EditText.class);
      target.etPssdwordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPssdwordAgain'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvRegist = null;
      target.etPssdwordNew = null;
      target.etPssdwordAgain = null;

      this.target = null;
    }
  }
}
