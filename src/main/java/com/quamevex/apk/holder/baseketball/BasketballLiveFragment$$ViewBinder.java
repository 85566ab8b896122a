/*
 * Finds the live-text layout of a BasketballLiveFragment by resource id and stores it in llayLive,
 * then clears it on unbind.
 */
package com.quamevex.apk.holder.baseketball;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;
import com.quamevex.apk.holder.layout.BasketballLiveLayout;

public class BasketballLiveFragment$$ViewBinder<T extends BasketballLiveFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BasketballLiveFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.llayLive = finder.findRequiredViewAsType(source, R.id.llayLive, "field 'llayLive'", BasketballLiveLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the field releases the view for collection.
      target.llayLive = null;

      this.target = null;
    }
  }
}
