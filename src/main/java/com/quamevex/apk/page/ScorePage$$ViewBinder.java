/*
 * Wires four views from a layout into a ScorePage's package-visible fields and clears them again.
 * bind builds an InnerUnbinder, whose constructor does every lookup at once as a required view, so
 * a missing id fails during binding rather than on first use. The returned Unbinder holds the
 * target until unbind.
 */
package com.quamevex.apk.page;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ScorePage$$ViewBinder<T extends ScorePage> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ScorePage> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup passes a field description that is used in the failure message when the
            // id is absent.
            target.viewStatusBar = finder.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusBar'");
            target.ivScoreMenu = finder.findRequiredViewAsType(source, R.id.ivScoreMenu, "field 'ivScoreMenu'", ImageView.class);
            target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.score_mIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.score_viewpager, "field 'mViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each binding can be
            // released only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.viewStatusBar = null;
            target.ivScoreMenu = null;
            target.mMagicIndicator = null;
            target.mViewPager = null;
            this.target = null;
        }
    }
}
