/*
 * Binds the version TextView of an AboutUsActivity to its view and clears it again on unbind. bind
 * builds an InnerUnbinder, whose constructor does the lookup at once. The returned Unbinder holds
 * the target until unbind is called.
 */
package com.quamevex.apk.activities.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class AboutUsActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.AboutUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.AboutUsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvVersion = finder.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second unbind throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvVersion = null;

      this.target = null;
    }
  }
}
