/*
 * Binds the purchase popup's two alternative panels, close icon, price text, submit button and
 * recharge button by ID, and clears them on unbind. The lookups run in the InnerUnbinder
 * constructor and throw if a view is missing or of another class. unbind throws if it is called a
 * second time.
 */
package com.quamevex.apk.holder.layout;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class AlipayPopuplayout$$ViewBinder<T extends AlipayPopuplayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AlipayPopuplayout> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Field and ID names differ here. relyRootA and relyRootB map to R.id.relyA and
            // R.id.relyB, and tvPrice maps to R.id.tvPayMoney, so renaming a layout ID means
            // editing these lookups rather than the fields.
            target.relyRootA = finder.findRequiredViewAsType(source, R.id.relyA, "field 'relyRootA'", RelativeLayout.class);
            target.relyRootB = finder.findRequiredViewAsType(source, R.id.relyB, "field 'relyRootB'", RelativeLayout.class);
            target.ivClose = finder.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
            target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPrice'", TextView.class);
            target.tvCommite = finder.findRequiredViewAsType(source, R.id.tvCommite, "field 'tvCommite'", TextView.class);
            target.tvRecharge = finder.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.relyRootA = null;
            target.relyRootB = null;
            target.ivClose = null;
            target.tvPrice = null;
            target.tvCommite = null;
            target.tvRecharge = null;

            this.target = null;
        }
    }
}
