/*
 * Generated binding code that sets the tvDetaile field of a FootballRangqiuLayout to the view with
 * that id in the source. unbind clears the field and its own target reference, so a second unbind
 * throws.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class FootballRangqiuLayout$$ViewBinder<T extends FootballRangqiuLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FootballRangqiuLayout> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The lookup throws if tvDetaile is missing or is not a TextView.
            target.tvDetaile = finder.findRequiredViewAsType(source, R.id.tvDetaile, "field 'tvDetaile'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvDetaile = null;

            this.target = null;
        }
    }
}
