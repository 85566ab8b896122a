/*
 * Fills and clears the view fields of an IndexFragment for ButterKnife. bind creates an
 * InnerUnbinder whose constructor looks up the three tab labels and three panels in the inflated
 * view, and whose unbind later nulls the same fields. Binding must happen before the fragment
 * touches those fields, and unbind may run only once per bind.
 */
package com.quamevex.apk.holder.football;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.FootballIndexBTongjiLayout;
import com.quamevex.apk.holder.layout.FootballIndexCustomLayout;
import com.quamevex.apk.holder.layout.FootballIndexTongjiLayout;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IndexFragment> implements Unbinder {
    /**
     * Holds the fragment between bind and unbind; null marks the bindings as released.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: a missing id or a view of another type makes the bind fail with
      // an exception that names the field from the quoted string. Field and id names differ for
      // the panels; for example, indexATongji comes from R.id.llayTongji.
      target.tvMenuA = finder.findRequiredViewAsType(source, R.id.tvMenuA, "field 'tvMenuA'", TextView.class);
      target.tvMenuB = finder.findRequiredViewAsType(source, R.id.tvMenuB, "field 'tvMenuB'", TextView.class);
      target.tvMenuC = finder.findRequiredViewAsType(source, R.id.tvMenuC, "field 'tvMenuC'", TextView.class);
      target.indexATongji = finder.findRequiredViewAsType(source, R.id.llayTongji, "field 'indexATongji'", FootballIndexTongjiLayout.class);
      target.indexBTongji = finder.findRequiredViewAsType(source, R.id.llayIndexBTongji, "field 'indexBTongji'", FootballIndexBTongjiLayout.class);
      target.llayCustom = finder.findRequiredViewAsType(source, R.id.llayCustom, "field 'llayCustom'", FootballIndexCustomLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvMenuA = null;
      target.tvMenuB = null;
      target.tvMenuC = null;
      target.indexATongji = null;
      target.indexBTongji = null;
      target.llayCustom = null;

      this.target = null;
    }
  }
}
