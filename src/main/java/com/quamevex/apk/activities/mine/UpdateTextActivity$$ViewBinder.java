/*
 * Butter Knife binder for the nickname and signature editing screen: bind creates an InnerUnbinder
 * whose constructor looks up each required view by id in the source and stores it in the matching
 * field of the activity. unbind later nulls those same fields and drops the activity reference.
 * The activity's view fields are null until bind runs, and unbind may run only once per binding.
 */
package com.quamevex.apk.activities.mine;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class UpdateTextActivity$$ViewBinder<T extends UpdateTextActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdateTextActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from the layout or the view has another type, and
      // the quoted text names the field in that error. Note the id to field pairing is not always
      // by name: tvSign is bound to tv_hint_sign.
      target.tvTools = finder.findRequiredViewAsType(source, R.id.tv_tools, "field 'tvTools'", TextView.class);
      target.relySign = finder.findRequiredViewAsType(source, R.id.rely_sign, "field 'relySign'", RelativeLayout.class);
      target.etSign = finder.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
      target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_hint_sign, "field 'tvSign'", TextView.class);
      target.tvHintName = finder.findRequiredViewAsType(source, R.id.tv_hint_nickname, "field 'tvHintName'", TextView.class);
      target.etNickname = finder.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
      target.ivClear = finder.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
      target.llayNickname = finder.findRequiredViewAsType(source, R.id.llay_nickname, "field 'llayNickname'", LinearLayout.class);
    }

    /**
     * Clearing the fields lets the views be released with the activity's layout.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and fails here rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTools = null;
      target.relySign = null;
      target.etSign = null;
      target.tvSign = null;
      target.tvHintName = null;
      target.etNickname = null;
      target.ivClear = null;
      target.llayNickname = null;

      this.target = null;
    }
  }
}
