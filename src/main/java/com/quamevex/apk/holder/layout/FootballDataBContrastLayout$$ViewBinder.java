/*
 * Copies the fifteen child views of a FootballDataBContrastLayout into its fields, and later
 * clears them. bind passes the target, finder and source to InnerUnbinder, whose constructor does
 * every lookup at once. The returned Unbinder keeps the target so that unbind can null the same
 * fields. unbind works only once.
 */
package com.quamevex.apk.holder.layout;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.view.CustomAngleLineView;
import com.quamevex.apk.view.CustomBevelAngleView;

public class FootballDataBContrastLayout$$ViewBinder<T extends FootballDataBContrastLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound layout between binding and unbinding. A null target means the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends FootballDataBContrastLayout> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup takes the view with that id from source. It fails with an exception if the
      // view is absent or is not of the given class, and the quoted text names the field in that
      // error. The lookups run in the same order as the fields are cleared in unbind.
      target.tvDataTeamAnum = finder.findRequiredViewAsType(source, R.id.tvDataTeamAnum, "field 'tvDataTeamAnum'", TextView.class);
      target.tvDataTeamBnum = finder.findRequiredViewAsType(source, R.id.tvDataTeamBnum, "field 'tvDataTeamBnum'", TextView.class);
      target.viewDataContrastA = finder.findRequiredViewAsType(source, R.id.viewDataContrastA, "field 'viewDataContrastA'", CustomAngleLineView.class);
      target.tvTypeBLeft = finder.findRequiredViewAsType(source, R.id.tvTypeBLeft, "field 'tvTypeBLeft'", TextView.class);
      target.viewTypeBDataZlA = finder.findRequiredViewAsType(source, R.id.viewTypeBDataZlA, "field 'viewTypeBDataZlA'", CustomBevelAngleView.class);
      target.viewTypeBDataZlB = finder.findRequiredViewAsType(source, R.id.viewTypeBDataZlB, "field 'viewTypeBDataZlB'", CustomBevelAngleView.class);
      target.tvTypeBRight = finder.findRequiredViewAsType(source, R.id.tvTypeBRight, "field 'tvTypeBRight'", TextView.class);
      target.tvTypeCLeft = finder.findRequiredViewAsType(source, R.id.tvTypeCLeft, "field 'tvTypeCLeft'", TextView.class);
      target.viewTypeCDataZlA = finder.findRequiredViewAsType(source, R.id.viewTypeCDataZlA, "field 'viewTypeCDataZlA'", CustomBevelAngleView.class);
      target.viewTypeCDataZlB = finder.findRequiredViewAsType(source, R.id.viewTypeCDataZlB, "field 'viewTypeCDataZlB'", CustomBevelAngleView.class);
      target.tvTypeCRight = finder.findRequiredViewAsType(source, R.id.tvTypeCRight, "field 'tvTypeCRight'", TextView.class);
      target.tvTypeDLeft = finder.findRequiredViewAsType(source, R.id.tvTypeDLeft, "field 'tvTypeDLeft'", TextView.class);
      target.viewTypeDDataZlA = finder.findRequiredViewAsType(source, R.id.viewTypeDDataZlA, "field 'viewTypeDDataZlA'", CustomBevelAngleView.class);
      target.viewTypeDDataZlB = finder.findRequiredViewAsType(source, R.id.viewTypeDDataZlB, "field 'viewTypeDDataZlB'", CustomBevelAngleView.class);
      target.tvTypeDRight = finder.findRequiredViewAsType(source, R.id.tvTypeDRight, "field 'tvTypeDRight'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call to unbind reaches this point after the target was cleared below, and throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the layout's references to its child views. Any later use of
      // them inside the layout throws a NullPointerException.
      target.tvDataTeamAnum = null;
      target.tvDataTeamBnum = null;
      target.viewDataContrastA = null;
      target.tvTypeBLeft = null;
      target.viewTypeBDataZlA = null;
      target.viewTypeBDataZlB = null;
      target.tvTypeBRight = null;
      target.tvTypeCLeft = null;
      target.viewTypeCDataZlA = null;
      target.viewTypeCDataZlB = null;
      target.tvTypeCRight = null;
      target.tvTypeDLeft = null;
      target.viewTypeDDataZlA = null;
      target.viewTypeDDataZlB = null;
      target.tvTypeDRight = null;

      // Clearing the target last arms the guard above for any later call.
      this.target = null;
    }
  }
}
