/*
 * Butter Knife binder for the user profile screen: bind creates an InnerUnbinder that finds the
 * avatar, nickname and signature rows and their display views in the source and stores them in the
 * activity's fields. unbind nulls each of those fields and forgets the activity. It throws if
 * called a second time.
 */
package com.quamevex.apk.activities.mine;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of the wrong class makes the lookup throw, and the quoted field
      // name is used in that error.
      target.relyHead = finder.findRequiredViewAsType(source, R.id.rely_head, "field 'relyHead'", RelativeLayout.class);
      target.relyNickname = finder.findRequiredViewAsType(source, R.id.rely_nickname, "field 'relyNickname'", RelativeLayout.class);
      target.relySign = finder.findRequiredViewAsType(source, R.id.rely_sign, "field 'relySign'", RelativeLayout.class);
      target.mHeadImg = finder.findRequiredViewAsType(source, R.id.mHeadImg, "field 'mHeadImg'", SimpleDraweeView.class);
      target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
      target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    }

    /**
     * Fields are nulled in the order they were bound. The target is cleared last so that a
     * repeated call is detected.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.relyHead = null;
      target.relyNickname = null;
      target.relySign = null;
      target.mHeadImg = null;
      target.tvNickname = null;
      target.tvSign = null;

      this.target = null;
    }
  }
}
