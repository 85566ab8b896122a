/*
 * Connects the four stage layout fields of a StageFragment to views found by ID, and clears them
 * again. bind returns an InnerUnbinder, and its constructor does all the lookups at once. After
 * unbind, the same fields are null, so the fragment's setHeadInfoBean and initData would then
 * dereference null.
 */
package com.quamevex.apk.holder.football;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.FootballStageFormatLayout;
import com.quamevex.apk.holder.layout.FootballStageInjuryLayout;
import com.quamevex.apk.holder.layout.FootballStageLineupLayout;
import com.quamevex.apk.holder.layout.FootballStageSubLayout;

public class StageFragment$$ViewBinder<T extends StageFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    /**
     * Holds the bound fragment until unbind. A null target marks the bindings as cleared, so a
     * second unbind throws IllegalStateException.
     */
    protected static class InnerUnbinder<T extends StageFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup throws if the ID is absent from source or the view is not of the given
            // class. The quoted field name only appears in that error message.
            target.llayLineup = finder.findRequiredViewAsType(source, R.id.llayLineup, "field 'llayLineup'", FootballStageLineupLayout.class);
            target.llaySub = finder.findRequiredViewAsType(source, R.id.llaySub, "field 'llaySub'", FootballStageSubLayout.class);
            target.llayInjury = finder.findRequiredViewAsType(source, R.id.llayInjury, "field 'llayInjury'", FootballStageInjuryLayout.class);
            target.llayFormat = finder.findRequiredViewAsType(source, R.id.llayFormat, "field 'llayFormat'", FootballStageFormatLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.llayLineup = null;
            target.llaySub = null;
            target.llayInjury = null;
            target.llayFormat = null;

            this.target = null;
        }
    }
}
