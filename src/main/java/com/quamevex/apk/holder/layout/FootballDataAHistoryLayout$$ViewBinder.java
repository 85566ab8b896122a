/*
 * Binds six named views from a FootballDataAHistoryLayout's inflated layout into its
 * package-private fields, and later clears them. bind creates an InnerUnbinder, whose constructor
 * looks up each view by resource id through the Finder: two team names, two logos and two lists.
 * unbind sets those six fields back to null. The layout's constructor uses the two lists right
 * after binding, so this must run first.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class FootballDataAHistoryLayout$$ViewBinder<T extends FootballDataAHistoryLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FootballDataAHistoryLayout> implements Unbinder {
        protected T target;
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup fails when no view has the id or the view has another type, and the
            // quoted field name appears in that error.
            target.tvDataTeamAname = finder.findRequiredViewAsType(source, R.id.tvDataTeamAname, "field 'tvDataTeamAname'", TextView.class);
            target.ivTeamALogo = finder.findRequiredViewAsType(source, R.id.ivTeamALogo, "field 'ivTeamALogo'", SimpleDraweeView.class);
            target.tvDataTeamBname = finder.findRequiredViewAsType(source, R.id.tvDataTeamBname, "field 'tvDataTeamBname'", TextView.class);
            target.ivTeamBLogo = finder.findRequiredViewAsType(source, R.id.ivTeamBLogo, "field 'ivTeamBLogo'", SimpleDraweeView.class);
            target.mRecycleHistoryTeamA = finder.findRequiredViewAsType(source, R.id.mRecycleHistoryTeamA, "field 'mRecycleHistoryTeamA'", RecyclerView.class);
            target.mRecycleHistoryTeamB = finder.findRequiredViewAsType(source, R.id.mRecycleHistoryTeamB, "field 'mRecycleHistoryTeamB'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because the reference is cleared at the end of the first
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvDataTeamAname = null;
            target.ivTeamALogo = null;
            target.tvDataTeamBname = null;
            target.ivTeamBLogo = null;
            target.mRecycleHistoryTeamA = null;
            target.mRecycleHistoryTeamB = null;

            // Clearing the reference marks the binder as spent and stops it from keeping the view
            // reachable.
            this.target = null;
        }
    }
}
