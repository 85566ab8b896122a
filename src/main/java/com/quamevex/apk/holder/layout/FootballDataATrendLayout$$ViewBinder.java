/*
 * Wires the eight views of a FootballDataATrendLayout: two team names, two team logos and four
 * lists. The InnerUnbinder constructor looks each one up by id in the source and assigns it to the
 * target's field; unbind clears all eight fields and the held target, and a second unbind throws
 * because the target is already gone.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class FootballDataATrendLayout$$ViewBinder<T extends FootballDataATrendLayout> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FootballDataATrendLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvDataTeamAname = finder.findRequiredViewAsType(source, R.id.tvDataTeamAname, "field 'tvDataTeamAname'", TextView.class);
      // Field names need not match ids: the view with id ivDataTeamALogo goes to ivTeamALogo, and
      // recycleviewA to recycleviewTeamA below, so renaming either side means editing both this
      // line and the unbind list.
      target.ivTeamALogo = finder.findRequiredViewAsType(source, R.id.ivDataTeamALogo, "field 'ivTeamALogo'", SimpleDraweeView.class);
      target.tvDataTeamBname = finder.findRequiredViewAsType(source, R.id.tvDataTeamBname, "field 'tvDataTeamBname'", TextView.class);
      target.ivTeamBLogo = finder.findRequiredViewAsType(source, R.id.ivDataTeamBLogo, "field 'ivTeamBLogo'", SimpleDraweeView.class);
      target.recycleviewTeamA = finder.findRequiredViewAsType(source, R.id.recycleviewA, "field 'recycleviewTeamA'", RecyclerView.class);
      target.recycleviewTeamB = finder.findRequiredViewAsType(source, R.id.recycleviewB, "field 'recycleviewTeamB'", RecyclerView.class);
      // Every lookup is required, so a missing id or a view of another type makes binding fail.
      target.mRecycleHistoryTeamA = finder.findRequiredViewAsType(source, R.id.mRecycleHistoryTeamA, "field 'mRecycleHistoryTeamA'", RecyclerView.class);
      target.mRecycleHistoryTeamB = finder.findRequiredViewAsType(source, R.id.mRecycleHistoryTeamB, "field 'mRecycleHistoryTeamB'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvDataTeamAname = null;
      target.ivTeamALogo = null;
      target.tvDataTeamBname = null;
      target.ivTeamBLogo = null;
      target.recycleviewTeamA = null;
      target.recycleviewTeamB = null;
      target.mRecycleHistoryTeamA = null;
      target.mRecycleHistoryTeamB = null;

      this.target = null;
    }
  }
}
