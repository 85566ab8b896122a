/*
 * Binds the six views of FootballStageInjuryLayout: bind wraps the target in an InnerUnbinder
 * whose constructor looks up two logo SimpleDraweeViews, two name TextViews and two RecyclerViews
 * by id in source and writes them into the target's package-visible fields. The returned
 * Unbinder's unbind sets those same fields back to null and drops its own target reference, so
 * each binding can be undone only once.
 */
package com.quamevex.apk.holder.layout;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class FootballStageInjuryLayout$$ViewBinder<T extends com.quamevex.apk.holder.layout.FootballStageInjuryLayout>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.holder.layout.FootballStageInjuryLayout> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails when an id is absent or the view has a different type, and the
     * quoted field text goes into that error message, so the inflated layout must contain all six
     * ids.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mInjuryTeamALogo = finder.findRequiredViewAsType(source, R.id.mInjuryTeamALogo, "field 'mInjuryTeamALogo'", SimpleDraweeView.class);
      target.mInjuryTeamBLogo = finder.findRequiredViewAsType(source, R.id.mInjuryTeamBLogo, "field 'mInjuryTeamBLogo'", SimpleDraweeView.class);
      target.tvInjuryTeamNameA = finder.findRequiredViewAsType(source, R.id.tvInjuryTeamNameA, "field 'tvInjuryTeamNameA'", TextView.class);
      target.tvInjuryTeamNameB = finder.findRequiredViewAsType(source, R.id.tvInjuryTeamNameB, "field 'tvInjuryTeamNameB'", TextView.class);
      target.mRecycleviewInjuryA = finder.findRequiredViewAsType(source, R.id.mRecycleviewInjuryA, "field 'mRecycleviewInjuryA'", RecyclerView.class);
      target.mRecycleviewInjuryB = finder.findRequiredViewAsType(source, R.id.mRecycleviewInjuryB, "field 'mRecycleviewInjuryB'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mInjuryTeamALogo = null;
      target.mInjuryTeamBLogo = null;
      target.tvInjuryTeamNameA = null;
      target.tvInjuryTeamNameB = null;
      target.mRecycleviewInjuryA = null;
      target.mRecycleviewInjuryB = null;

      this.target = null;
    }
  }
}
