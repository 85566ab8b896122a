/*
 * Generated binding code that assigns seven fields of a FootballStageFormatLayout: two ring
 * charts, a RecyclerView and four TextViews, each looked up by id in the source. bind returns an
 * InnerUnbinder whose constructor does the lookups. Its unbind sets the same seven fields to null
 * and then clears its own target. Because of this, a second unbind throws IllegalStateException
 * instead of clearing again.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomAnnularView;

public class FootballStageFormatLayout$$ViewBinder<T extends FootballStageFormatLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The caller keeps this unbinder so it can clear the fields later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FootballStageFormatLayout> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup throws if the id is missing or the view is not of the requested class;
            // the quoted text names the field in that error.
            target.annularviewTeamA = finder.findRequiredViewAsType(source, R.id.annularviewTeamA, "field 'annularviewTeamA'", CustomAnnularView.class);
            target.annularviewTeamB = finder.findRequiredViewAsType(source, R.id.annularviewTeamB, "field 'annularviewTeamB'", CustomAnnularView.class);
            target.mRecycleviewFormatA = finder.findRequiredViewAsType(source, R.id.mRecycleviewFormatA, "field 'mRecycleviewFormatA'", RecyclerView.class);
            target.tvFormatTeamANum = finder.findRequiredViewAsType(source, R.id.tvFormatTeamANum, "field 'tvFormatTeamANum'", TextView.class);
            target.tvFormatTeamBNum = finder.findRequiredViewAsType(source, R.id.tvFormatTeamBNum, "field 'tvFormatTeamBNum'", TextView.class);
            target.tvFormatTeamAname = finder.findRequiredViewAsType(source, R.id.tvFormatTeamAname, "field 'tvFormatTeamAname'", TextView.class);
            target.tvFormatTeamBname = finder.findRequiredViewAsType(source, R.id.tvFormatTeamBname, "field 'tvFormatTeamBname'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means this unbinder has already been used.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.annularviewTeamA = null;
            target.annularviewTeamB = null;
            target.mRecycleviewFormatA = null;
            target.tvFormatTeamANum = null;
            target.tvFormatTeamBNum = null;
            target.tvFormatTeamAname = null;
            target.tvFormatTeamBname = null;

            // Dropping the reference releases the layout and marks the unbinder as spent.
            this.target = null;
        }
    }
}
