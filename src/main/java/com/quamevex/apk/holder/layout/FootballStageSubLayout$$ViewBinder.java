/*
 * Binds the six views of FootballStageSubLayout: bind returns an InnerUnbinder whose constructor
 * looks up two logo SimpleDraweeViews, two name TextViews and two RecyclerViews by id in source
 * and assigns them to the target's fields. unbind nulls the same six fields and its own target
 * reference, so it works once per bind.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class FootballStageSubLayout$$ViewBinder<T extends com.quamevex.apk.holder.layout.FootballStageSubLayout>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.holder.layout.FootballStageSubLayout> implements Unbinder {
    protected T target;

    /**
     * Every id is required: if one is missing or names a view of another class,
     * findRequiredViewAsType fails and names the quoted field in the error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivSubTeamALogo = finder.findRequiredViewAsType(source, R.id.ivSubTeamALogo, "field 'ivSubTeamALogo'", SimpleDraweeView.class);
      target.ivSubTeamBLogo = finder.findRequiredViewAsType(source, R.id.ivSubTeamBLogo, "field 'ivSubTeamBLogo'", SimpleDraweeView.class);
      target.tvSubTeamAname = finder.findRequiredViewAsType(source, R.id.tvSubTeamAname, "field 'tvSubTeamAname'", TextView.class);
      target.tvSubTeamBname = finder.findRequiredViewAsType(source, R.id.tvSubTeamBname, "field 'tvSubTeamBname'", TextView.class);
      target.mRecycleviewSubA = finder.findRequiredViewAsType(source, R.id.mRecycleviewSubA, "field 'mRecycleviewSubA'", RecyclerView.class);
      target.mRecycleviewSubB = finder.findRequiredViewAsType(source, R.id.mRecycleviewSubB, "field 'mRecycleviewSubB'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // After the first unbind target is null, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivSubTeamALogo = null;
      target.ivSubTeamBLogo = null;
      target.tvSubTeamAname = null;
      target.tvSubTeamBname = null;
      target.mRecycleviewSubA = null;
      target.mRecycleviewSubB = null;

      this.target = null;
    }
  }
}
