/*
 * Binds the login screen's two agreement links, its login button and its phone input onto
 * LoginActivity's fields, and clears them on unbind. The returned unbinder keeps a reference to
 * the activity until then.
 */
package com.quamevex.apk.activities;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class LoginActivity$$ViewBinder<T extends com.quamevex.apk.activities.LoginActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.LoginActivity>
      implements Unbinder {
    protected T target;

    /**
     * Every view is required. If the layout lacks tvArgumentA, tvArgumentB, tv_login or et_phone,
     * binding fails at once instead of leaving a null field behind.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvArgumentA = finder.findRequiredViewAsType(source, R.id.tvArgumentA, "field 'tvArgumentA'", TextView.class);
      target.tvArgumentB = finder.findRequiredViewAsType(source, R.id.tvArgumentB, "field 'tvArgumentB'", TextView.class);
      target.tvLogin = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works once. A second call throws because target was nulled the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvArgumentA = null;
      target.tvArgumentB = null;
      target.tvLogin = null;
      target.etPhone = null;

      this.target = null;
    }
  }
}
