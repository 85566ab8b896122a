/*
 * Binds and unbinds the seven view fields of a LiveFragment for ButterKnife. bind returns an
 * InnerUnbinder whose constructor fills two tab labels and five panels from the given source, and
 * whose unbind nulls them again. The fragment's click listener and socket updates dereference
 * these fields, so they rely on this binding having run.
 */
package com.quamevex.apk.holder.football;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.FootballDataLayout;
import com.quamevex.apk.holder.layout.FootballDaxiaoLayout;
import com.quamevex.apk.holder.layout.FootballLiveTechnicalView;
import com.quamevex.apk.holder.layout.FootballRangqiuLayout;
import com.quamevex.apk.holder.layout.FootballTxtLiveLayout;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LiveFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups: a missing id or a wrong view type throws, naming the field from the
      // quoted string. Several ids differ from the field names; for example, llayLiveTj comes from
      // R.id.footballLiveTj and llayData from R.id.llay_data.
      target.tvMenuA = finder.findRequiredViewAsType(source, R.id.tvMenuA, "field 'tvMenuA'", TextView.class);
      target.tvMenuB = finder.findRequiredViewAsType(source, R.id.tvMenuB, "field 'tvMenuB'", TextView.class);
      target.llayData = finder.findRequiredViewAsType(source, R.id.llay_data, "field 'llayData'", FootballDataLayout.class);
      target.llayTxtlive = finder.findRequiredViewAsType(source, R.id.llay_txtlive, "field 'llayTxtlive'", FootballTxtLiveLayout.class);
      target.llayLiveTj = finder.findRequiredViewAsType(source, R.id.footballLiveTj, "field 'llayLiveTj'", FootballLiveTechnicalView.class);
      target.layoutRangqiu = finder.findRequiredViewAsType(source, R.id.layout_rangqiu, "field 'layoutRangqiu'", FootballRangqiuLayout.class);
      target.layoutDaxiao = finder.findRequiredViewAsType(source, R.id.layout_daxiao, "field 'layoutDaxiao'", FootballDaxiaoLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvMenuA = null;
      target.tvMenuB = null;
      target.llayData = null;
      target.llayTxtlive = null;
      target.llayLiveTj = null;
      target.layoutRangqiu = null;
      target.layoutDaxiao = null;

      // Clearing target also drops this unbinder's reference to the fragment.
      this.target = null;
    }
  }
}
