/*
 * Binds the four view fields of a LoginNextActivity to views found by id in the given source, and
 * clears them again on unbind. bind only creates an InnerUnbinder. Its constructor does every
 * lookup and keeps the target so that unbind can null the same fields later.
 */
package com.quamevex.apk.activities;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class LoginNextActivity$$ViewBinder<T extends LoginNextActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LoginNextActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required and is cast to the given class, so a layout without one of
            // these ids fails here instead of leaving a null field. The quoted field name is there
            // to identify the view in that failure.
            target.tvForget = finder.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
            target.etPssd = finder.findRequiredViewAsType(source, R.id.et_pssd, "field 'etPssd'", EditText.class);
            target.tvLogin = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
            target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);

        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run, so a second call throws instead of
            // silently passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvForget = null;
            target.etPssd = null;
            target.tvLogin = null;
            target.tvMobile = null;

            // Dropping the target marks this binder as spent for the check above.
            this.target = null;
        }
    }
}
