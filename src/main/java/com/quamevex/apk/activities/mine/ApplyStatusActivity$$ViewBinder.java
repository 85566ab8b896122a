/*
 * Connects the status image, status text, hint text and resubmit button of ApplyStatusActivity to
 * their views when bind runs, and clears those four fields when unbind runs. Each field name is
 * passed as the description for that lookup's failure. The Unbinder returned by bind keeps the
 * target until it is released.
 */
package com.quamevex.apk.activities.mine;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class ApplyStatusActivity$$ViewBinder<T extends com.quamevex.apk.activities.mine.ApplyStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quamevex.apk.activities.mine.ApplyStatusActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvStatusHint = finder.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tvStatusHint'", TextView.class);
      // The field btnCommite is bound to the view with id btn_commite_again, so the layout needs
      // that id and not btn_commite.
      target.btnCommite = finder.findRequiredViewAsType(source, R.id.btn_commite_again, "field 'btnCommite'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind the target is null, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivStatus = null;
      target.tvStatus = null;
      target.tvStatusHint = null;
      target.btnCommite = null;

      this.target = null;
    }
  }
}
