/*
 * Looks up the twelve views of an AllCommentActivity layout, assigns them to the activity's
 * fields, and clears them again on unbind. bind hands the work to InnerUnbinder, whose constructor
 * fills every field through findRequiredViewAsType. Because of this, the activity's view fields
 * are usable as soon as bind returns. unbind nulls each of those fields and then the stored
 * target. The target is therefore null after the first unbind, and a second call throws.
 */
package com.quamevex.apk.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.R;

public class AllCommentActivity$$ViewBinder<T extends AllCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AllCommentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field that the lookup reports when it cannot supply the
      // view with the expected type.
      target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
      target.ivCommentStatus = finder.findRequiredViewAsType(source, R.id.ivCommentStatus, "field 'ivCommentStatus'", ImageView.class);
      target.mHeadImg = finder.findRequiredViewAsType(source, R.id.mHeadImg, "field 'mHeadImg'", SimpleDraweeView.class);
      // Several fields differ from their ids: tvUsername comes from tv_username, llayZan from
      // ally_zan, tvBottomZanNum from tv_zan_num, and tvBottomCootNum from tv_evalue_num.
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvZanNum = finder.findRequiredViewAsType(source, R.id.tvZanNum, "field 'tvZanNum'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
      target.mRecycleview = finder.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
      target.llayZan = finder.findRequiredViewAsType(source, R.id.ally_zan, "field 'llayZan'", LinearLayout.class);
      target.tvBottomZanNum = finder.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvBottomZanNum'", TextView.class);
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      target.tvBottomCootNum = finder.findRequiredViewAsType(source, R.id.tv_evalue_num, "field 'tvBottomCootNum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is cleared here, so a view added to one list must also
      // be added to the other.
      target.tvCommentNum = null;
      target.ivCommentStatus = null;
      target.mHeadImg = null;
      target.tvUsername = null;
      target.tvTime = null;
      target.tvZanNum = null;
      target.tvContent = null;
      target.mRecycleview = null;
      target.llayZan = null;
      target.tvBottomZanNum = null;
      target.etContent = null;
      target.tvBottomCootNum = null;

      // The target is dropped last, because the guard above relies on it to detect a repeated
      // unbind.
      this.target = null;
    }
  }
}
