/*
 * Binds the WebView with id mWebview into an AgreementActivity field and clears it again on
 * unbind. The lookup runs in the InnerUnbinder constructor, so the field is set as soon as bind
 * returns.
 */
package com.quamevex.apk.activities;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgreementActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mWebview = null;

      this.target = null;
    }
  }
}
