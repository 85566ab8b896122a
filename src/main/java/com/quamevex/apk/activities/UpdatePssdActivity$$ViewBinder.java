/*
 * Binds the change-password screen's old, new and repeated password fields and its submit TextView
 * into the target activity, and unbind releases them. The constructor fills the fields as soon as
 * bind creates it, and unbind nulls them and clears target, so a second call throws
 * IllegalStateException.
 */
package com.quamevex.apk.activities;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class UpdatePssdActivity$$ViewBinder<T extends UpdatePssdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdatePssdActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.etOldPssd = finder.findRequiredViewAsType(source, R.id.et_oldpssd, "field 'etOldPssd'", EditText.class);
      target.etPssdNew = finder.findRequiredViewAsType(source, R.id.etPssdNew, "field 'etPssdNew'", EditText.class);
      target.etPssdNewAgain = finder.findRequiredViewAsType(source, R.id.etPssdNewAgain, "field 'etPssdNewAgain'", EditText.class);
      // The field tvCommite is bound from the tv_next id, so the layout must provide that id as a
      // TextView or the lookup throws.
      target.tvCommite = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvCommite'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etOldPssd = null;
      target.etPssdNew = null;
      target.etPssdNewAgain = null;
      target.tvCommite = null;

      this.target = null;
    }
  }
}
