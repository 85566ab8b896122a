/*
 * Wires the submit button and the three text fields of ApplyInfoActivity to the views with
 * matching ids in source, and releases them on unbind. The four lookups run in order in the
 * InnerUnbinder constructor, so a missing id fails bind before the later fields are set.
 */
package com.quamevex.apk.activities.mine;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class ApplyInfoActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.ApplyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.ApplyInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.btnCommite = finder.findRequiredViewAsType(source, R.id.btn_commite, "field 'btnCommite'", Button.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
      target.etNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binder that was already unbound, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnCommite = null;
      target.etName = null;
      target.etAge = null;
      target.etNumber = null;

      // Dropping the reference means the binder no longer holds the activity once unbound.
      this.target = null;
    }
  }
}
