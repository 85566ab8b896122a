/*
 * Binds and releases the sixteen views FootballDataLayout uses for its live statistics: fourteen
 * TextViews and two CustomAngleLineView views. bind returns an InnerUnbinder. Its constructor
 * looks up each id in the source and writes the typed view into the package-visible target field
 * of the same name. unbind reverses this by nulling every field and then its own target reference.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomAngleLineView;

/**
 * 技术统计
 */
public class FootballDataLayout$$ViewBinder<T extends FootballDataLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FootballDataLayout> implements Unbinder {
        /**
         * Non-null only between construction and the first unbind; the check in unbind depends on
         * this.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails at once if the id is absent from the source or the
            // found view cannot be cast to the requested class, so a layout lacking any of these
            // views cannot be bound.
            target.tvJingongTeam1 = finder.findRequiredViewAsType(source, R.id.tvJingongTeam1, "field 'tvJingongTeam1'", TextView.class);
            target.tvJingongTeam2 = finder.findRequiredViewAsType(source, R.id.tvJingongTeam2, "field 'tvJingongTeam2'", TextView.class);
            target.tvWxTeam1 = finder.findRequiredViewAsType(source, R.id.tvWxTeam1, "field 'tvWxTeam1'", TextView.class);
            target.tvWxTeam2 = finder.findRequiredViewAsType(source, R.id.tvWxTeam2, "field 'tvWxTeam2'", TextView.class);
            target.tvKqTeam1 = finder.findRequiredViewAsType(source, R.id.tvKqTeam1, "field 'tvKqTeam1'", TextView.class);
            target.tvKqTeam2 = finder.findRequiredViewAsType(source, R.id.tvKqTeam2, "field 'tvKqTeam2'", TextView.class);
            // These two are requested as CustomAngleLineView, not TextView, so the layout must use
            // that class for clvLineB and clvLineA.
            target.clvLineB = finder.findRequiredViewAsType(source, R.id.clvLineB, "field 'clvLineB'", CustomAngleLineView.class);
            target.clvLineA = finder.findRequiredViewAsType(source, R.id.clvLineA, "field 'clvLineA'", CustomAngleLineView.class);
            target.tvTeam1SmYnum = finder.findRequiredViewAsType(source, R.id.tvTeam1SmYnum, "field 'tvTeam1SmYnum'", TextView.class);
            target.tvTeam2SmYnum = finder.findRequiredViewAsType(source, R.id.tvTeam2SmYnum, "field 'tvTeam2SmYnum'", TextView.class);
            target.tvTeamANum1 = finder.findRequiredViewAsType(source, R.id.tvTeamANum1, "field 'tvTeamANum1'", TextView.class);
            target.tvTeamANum2 = finder.findRequiredViewAsType(source, R.id.tvTeamANum2, "field 'tvTeamANum2'", TextView.class);
            target.tvTeamANum3 = finder.findRequiredViewAsType(source, R.id.tvTeamANum3, "field 'tvTeamANum3'", TextView.class);
            target.tvTeamBNum1 = finder.findRequiredViewAsType(source, R.id.tvTeamBNum1, "field 'tvTeamBNum1'", TextView.class);
            target.tvTeamBNum2 = finder.findRequiredViewAsType(source, R.id.tvTeamBNum2, "field 'tvTeamBNum2'", TextView.class);
            target.tvTeamBNum3 = finder.findRequiredViewAsType(source, R.id.tvTeamBNum3, "field 'tvTeamBNum3'", TextView.class);
        }

        @Override
        public void unbind() {
            // A null target means the bindings were already cleared, and a second call throws
            // rather than going on.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvJingongTeam1 = null;
            target.tvJingongTeam2 = null;
            target.tvWxTeam1 = null;
            target.tvWxTeam2 = null;
            target.tvKqTeam1 = null;
            target.tvKqTeam2 = null;
            target.clvLineB = null;
            target.clvLineA = null;
            target.tvTeam1SmYnum = null;
            target.tvTeam2SmYnum = null;
            target.tvTeamANum1 = null;
            target.tvTeamANum2 = null;
            target.tvTeamANum3 = null;
            target.tvTeamBNum1 = null;
            target.tvTeamBNum2 = null;
            target.tvTeamBNum3 = null;

            // Dropping the reference lets the target be collected and marks this unbinder as
            // spent.
            this.target = null;
        }
    }
}
