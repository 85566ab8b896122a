/*
 * Binds nine named views from a CommentBaseView's inflated layout into its package-private fields,
 * and later clears them. bind creates an InnerUnbinder, whose constructor looks up each view by
 * resource id through the Finder and assigns it to the target. The returned Unbinder's unbind sets
 * the same nine fields back to null. CommentBaseView reads these fields right after its
 * ButterKnife.bind call, so this binding must run before any of them is touched.
 */
package com.quamevex.apk.holder.layout;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quamevex.apk.R;

public class CommentBaseView$$ViewBinder<T extends CommentBaseView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The caller keeps the returned Unbinder, because it holds the target and is the only way
        // to undo these assignments.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CommentBaseView> implements Unbinder {
        protected T target;
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails when no view has the id or the view has another type,
            // and the quoted field name appears in that error. The resource ids do not always
            // match the field names, for example R.id.loading goes into llayLoading and
            // R.id.tv_zan_num into tvDianzanNum.
            target.llayLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'llayLoading'", LinearLayout.class);
            target.llayWarning = finder.findRequiredViewAsType(source, R.id.llayWarning, "field 'llayWarning'", LinearLayout.class);
            target.llayArticle = finder.findRequiredViewAsType(source, R.id.llayArticle, "field 'llayArticle'", LinearLayout.class);
            target.llayPingjia = finder.findRequiredViewAsType(source, R.id.llay_pingjia, "field 'llayPingjia'", LinearLayout.class);
            target.tvPingjiaNum = finder.findRequiredViewAsType(source, R.id.tv_evalue_num, "field 'tvPingjiaNum'", TextView.class);
            target.llayDianzan = finder.findRequiredViewAsType(source, R.id.llay_dianzan, "field 'llayDianzan'", LinearLayout.class);
            target.tvDianzanNum = finder.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvDianzanNum'", TextView.class);
            target.ivShare = finder.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
            target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws instead of doing nothing, because the reference below is
            // cleared on the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llayLoading = null;
            target.llayWarning = null;
            target.llayArticle = null;
            target.llayPingjia = null;
            target.tvPingjiaNum = null;
            target.llayDianzan = null;
            target.tvDianzanNum = null;
            target.ivShare = null;
            target.swipeRefreshLayout = null;

            // Dropping the reference marks this binder as spent and stops it from keeping the view
            // reachable.
            this.target = null;
        }
    }
}
