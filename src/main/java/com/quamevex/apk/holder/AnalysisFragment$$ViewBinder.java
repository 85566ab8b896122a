/*
 * Butter Knife binder that finds the four views of an AnalysisFragment in the inflated source and
 * writes them into its package-visible fields. bind returns an InnerUnbinder whose constructor
 * does the lookups, and whose unbind nulls the same fields and drops the target.
 */
package com.quamevex.apk.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;
import com.quamevex.apk.holder.layout.ScoreMenuGridview;

public class AnalysisFragment$$ViewBinder<T extends AnalysisFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AnalysisFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup is required: findRequiredViewAsType fails when the id is absent or the
            // view is not of the given class, and the quoted string names the field in that error.
            target.menuView = finder.findRequiredViewAsType(source, R.id.menuGridview, "field 'menuView'", ScoreMenuGridview.class);
            target.mRefreshviewA = finder.findRequiredViewAsType(source, R.id.mRefreshviewA, "field 'mRefreshviewA'", BaseRecycleviewLayout.class);
            target.mRefreshviewB = finder.findRequiredViewAsType(source, R.id.mRefreshviewB, "field 'mRefreshviewB'", BaseRecycleviewLayout.class);
            target.mRefreshviewC = finder.findRequiredViewAsType(source, R.id.mRefreshviewC, "field 'mRefreshviewC'", BaseRecycleviewLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.menuView = null;
            target.mRefreshviewA = null;
            target.mRefreshviewB = null;
            target.mRefreshviewC = null;


            // Clearing the target last is what makes the null check above reject a second unbind.
            this.target = null;
        }
    }
}
