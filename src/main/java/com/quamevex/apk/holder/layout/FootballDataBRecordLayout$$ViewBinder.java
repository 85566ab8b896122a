/*
 * Binds and releases the six TextView fields that FootballDataBRecordLayout uses for its team
 * names, result tallies and win rates. bind returns an InnerUnbinder. Its constructor looks up
 * each id in the source and stores the typed view straight into the target's package-visible
 * field. unbind later nulls those fields and its own target reference.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

/**
 * History（近期战绩）
 */
public class FootballDataBRecordLayout$$ViewBinder<T extends FootballDataBRecordLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FootballDataBRecordLayout> implements Unbinder {
        protected T target;

        /**
         * Each lookup fails at bind time if the source has no view with that id or the view is not
         * a TextView, so the layout must contain all six ids.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.tvDataTeamAname = finder.findRequiredViewAsType(source, R.id.tvDataTeamAname, "field 'tvDataTeamAname'", TextView.class);
            target.tvDataTeamAwin = finder.findRequiredViewAsType(source, R.id.tvDataTeamAwin, "field 'tvDataTeamAwin'", TextView.class);
            target.tvDataTeamAfua = finder.findRequiredViewAsType(source, R.id.tvDataTeamAfua, "field 'tvDataTeamAfua'", TextView.class);
            target.tvDataTeamBname = finder.findRequiredViewAsType(source, R.id.tvDataTeamBname, "field 'tvDataTeamBname'", TextView.class);
            target.tvDataTeamBwin = finder.findRequiredViewAsType(source, R.id.tvDataTeamBwin, "field 'tvDataTeamBwin'", TextView.class);
            target.tvDataTeamBfua = finder.findRequiredViewAsType(source, R.id.tvDataTeamBfua, "field 'tvDataTeamBfua'", TextView.class);
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran; a second call throws instead of going on
            // with nothing to clear.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvDataTeamAname = null;
            target.tvDataTeamAwin = null;
            target.tvDataTeamAfua = null;
            target.tvDataTeamBname = null;
            target.tvDataTeamBwin = null;
            target.tvDataTeamBfua = null;

            this.target = null;
        }
    }
}
