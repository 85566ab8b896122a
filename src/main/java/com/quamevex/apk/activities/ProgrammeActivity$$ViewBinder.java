/*
 * Binds the twelve view fields of a ProgrammeActivity to views found by id in the given source,
 * and nulls them again on unbind. The fields cover the back and tools icons, the title, the
 * toolbar and app bar, the match header texts, both team logos and the refreshable list. bind only
 * creates an InnerUnbinder. Its constructor does every lookup and keeps the target so that unbind
 * can clear the same fields.
 */
package com.quamevex.apk.activities;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BaseRecycleviewLayout;

public class ProgrammeActivity$$ViewBinder<T extends ProgrammeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ProgrammeActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required and cast to the given class, so a layout missing any of
            // these ids fails binding rather than leaving a field null. The quoted name identifies
            // the field in that failure.
            target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
            target.tvCustomTitle = finder.findRequiredViewAsType(source, R.id.tvCustomTitle, "field 'tvCustomTitle'", TextView.class);
            target.ivTools = finder.findRequiredViewAsType(source, R.id.iv_tools, "field 'ivTools'", ImageView.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mAppBarlayout = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarlayout'", AppBarLayout.class);
            target.tvGroupTime = finder.findRequiredViewAsType(source, R.id.tvGroupTime, "field 'tvGroupTime'", TextView.class);
            target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
            // Both logos are bound as SimpleDraweeView, which is what lets the activity load them
            // with setImageURI.
            target.mTeamAlogo = finder.findRequiredViewAsType(source, R.id.mTeamAlogo, "field 'mTeamAlogo'", SimpleDraweeView.class);
            target.mTeamBlogo = finder.findRequiredViewAsType(source, R.id.mTeamBlogo, "field 'mTeamBlogo'", SimpleDraweeView.class);
            target.tvTeamAname = finder.findRequiredViewAsType(source, R.id.tvTeamAname, "field 'tvTeamAname'", TextView.class);
            target.tvTeamBname = finder.findRequiredViewAsType(source, R.id.tvTeamBname, "field 'tvTeamBname'", TextView.class);
            // The list is bound as the custom BaseRecycleviewLayout, which the activity later
            // drives through its DataHelper.
            target.mRefreshview = finder.findRequiredViewAsType(source, R.id.mRefreshview, "field 'mRefreshview'", BaseRecycleviewLayout.class);

        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.ivBack = null;
            target.tvCustomTitle = null;
            target.ivTools = null;
            target.mToolbar = null;
            target.mAppBarlayout = null;
            target.tvGroupTime = null;
            target.tvStatus = null;
            target.mTeamAlogo = null;
            target.mTeamBlogo = null;
            target.tvTeamAname = null;
            target.tvTeamBname = null;
            target.mRefreshview = null;

            // Clearing the target is what the check above relies on to detect a repeated unbind.
            this.target = null;
        }
    }
}
