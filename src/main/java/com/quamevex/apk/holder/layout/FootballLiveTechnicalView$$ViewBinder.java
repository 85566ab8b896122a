/*
 * Generated binding code that connects six fields of a FootballLiveTechnicalView to views looked
 * up by id in a source, and clears them again. bind builds an InnerUnbinder, and its constructor
 * does all the lookups at once. unbind later sets the same six fields to null and drops its own
 * target reference, so each unbinder can be used only once.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomAnnularView;

public class FootballLiveTechnicalView$$ViewBinder<T extends FootballLiveTechnicalView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder is the only handle for clearing these fields later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FootballLiveTechnicalView> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is absent or the view has another type; the
            // quoted text names the field in that error.
            target.viewLiveDataNum1 = finder.findRequiredViewAsType(source, R.id.viewLiveDataNum1, "field 'viewLiveDataNum1'", CustomAnnularView.class);
            target.viewLiveDataNum2 = finder.findRequiredViewAsType(source, R.id.viewLiveDataNum2, "field 'viewLiveDataNum2'", CustomAnnularView.class);
            target.tvTeamANum1 = finder.findRequiredViewAsType(source, R.id.tvTeamANum1, "field 'tvTeamANum1'", TextView.class);
            target.tvTeamBNum1 = finder.findRequiredViewAsType(source, R.id.tvTeamBNum1, "field 'tvTeamBNum1'", TextView.class);
            target.tvTeamANum2 = finder.findRequiredViewAsType(source, R.id.tvTeamANum2, "field 'tvTeamANum2'", TextView.class);
            target.tvTeamBNum2 = finder.findRequiredViewAsType(source, R.id.tvTeamBNum2, "field 'tvTeamBNum2'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // After one unbind, target is null, so a second call fails here instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.viewLiveDataNum1 = null;
            target.viewLiveDataNum2 = null;
            target.tvTeamANum1 = null;
            target.tvTeamBNum1 = null;
            target.tvTeamANum2 = null;
            target.tvTeamBNum2 = null;

            // Clearing the reference lets the view be collected and marks this unbinder as spent.
            this.target = null;
        }
    }
}
