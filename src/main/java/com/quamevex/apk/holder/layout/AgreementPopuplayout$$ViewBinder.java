/*
 * Binds the consent popup's content, cancel and confirm text views by ID, and clears them on
 * unbind. The lookups run in the InnerUnbinder constructor and throw if a view is missing or is
 * not a TextView. A second unbind throws because the target is already null.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class AgreementPopuplayout$$ViewBinder<T extends AgreementPopuplayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AgreementPopuplayout> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
            target.tvCancel = finder.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
            // The field keeps the spelling tvTure and maps to R.id.tvTure, so the field, the ID
            // and this lookup must be renamed together.
            target.tvTure = finder.findRequiredViewAsType(source, R.id.tvTure, "field 'tvTure'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvContent = null;
            target.tvCancel = null;
            target.tvTure = null;

            this.target = null;
        }
    }
}
