/*
 * Binds the eight views of FootballStageLineupLayout: bind creates an InnerUnbinder whose
 * constructor finds two RecyclerViews, two team-name TextViews, two logo SimpleDraweeViews and two
 * TextViews for the lineup strings by id in source, and stores each in the matching field of the
 * target. unbind sets all eight fields back to null and clears its target reference, which makes a
 * second unbind fail.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class FootballStageLineupLayout$$ViewBinder<T extends com.quamevex.apk.holder.layout.FootballStageLineupLayout>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.holder.layout.FootballStageLineupLayout> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed: a missing id or a view of another class makes
     * findRequiredViewAsType fail with the quoted field text in its message, so the inflated
     * layout must declare every one of these ids.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecycleviewLineupA = finder.findRequiredViewAsType(source, R.id.mRecycleviewLineupA, "field 'mRecycleviewLineupA'", RecyclerView.class);
      target.mRecycleviewLineupB = finder.findRequiredViewAsType(source, R.id.mRecycleviewLineupB, "field 'mRecycleviewLineupB'", RecyclerView.class);
      target.tvTeamAname = finder.findRequiredViewAsType(source, R.id.tvTeamAname, "field 'tvTeamAname'", TextView.class);
      target.tvTeamBname = finder.findRequiredViewAsType(source, R.id.tvTeamBname, "field 'tvTeamBname'", TextView.class);
      target.ivTeamALogo = finder.findRequiredViewAsType(source, R.id.ivTeamALogo, "field 'ivTeamALogo'", SimpleDraweeView.class);
      target.ivTeamBLogo = finder.findRequiredViewAsType(source, R.id.ivTeamBLogo, "field 'ivTeamBLogo'", SimpleDraweeView.class);
      target.tvTeamANum = finder.findRequiredViewAsType(source, R.id.tvTeamANum, "field 'tvTeamANum'", TextView.class);
      target.tvTeamBNum = finder.findRequiredViewAsType(source, R.id.tvTeamBNum, "field 'tvTeamBNum'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Target is null only after an earlier unbind, so repeating the call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecycleviewLineupA = null;
      target.mRecycleviewLineupB = null;
      target.tvTeamAname = null;
      target.tvTeamBname = null;
      target.ivTeamALogo = null;
      target.ivTeamBLogo = null;
      target.tvTeamANum = null;
      target.tvTeamBNum = null;

      this.target = null;
    }
  }
}
