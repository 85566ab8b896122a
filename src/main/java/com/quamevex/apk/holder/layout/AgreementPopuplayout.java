/*
 * Builds and immediately shows a centered consent popup whose text holds two tappable ranges, each
 * opening AgreementActivity with a different argument. Constructing the object does everything: it
 * inflates the layout, binds the views, sets up the text spans, shows the popup and attaches the
 * button listeners. Cancel only dismisses. Confirm stores true under "isFirstLogin" through
 * CacheUtils and then dismisses.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.AgreementActivity;
import com.quamevex.apk.utils.CacheUtils;

public class AgreementPopuplayout {
    TextView tvContent;
    TextView tvCancel;
    TextView tvTure;

    private Context mContext;
    private PopupLayout popupLayout;
    /**
     * The clickable ranges in initView are hard-coded character offsets into this text, so any
     * edit to it must move those offsets too.
     */
    String htmlTxt ="请你务必审慎阅读、充分理解 “服务协议” 和“隐私政策” 各条款，包括但不限于；为了向你提供即时通讯、内容分享等服务，我们需要手机你的设备信息、操作日志等个人信息。你可以在 “设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务。";

    public AgreementPopuplayout(Context context) {
        this.mContext = context;
        init();
    }

    public void init() {
        //要显示的View
        final View view = View.inflate(mContext, R.layout.popuplayout_agreement, null);
        // Binding must come before initView, which writes to tvContent.
        ButterKnife.bind(this, view);
        initView();
        popupLayout = PopupLayout.init(mContext, view);
//设置弹框宽高
        popupLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupLayout.setUseRadius(true);
//展示弹窗
        popupLayout.show(PopupLayout.POSITION_CENTER);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        tvTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtils.putBoolean(mContext, "isFirstLogin", true);
                popupLayout.dismiss();
            }
        });
    }

    private void initView() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(htmlTxt);
        //设置点击多个文字/短语时的点击效果。
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View widget) {
                                               AgreementActivity.forward(mContext, 2);
                                           }
                                       },
                116, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableStringBuilder);
        // The same 116 to 121 range gets the given color, so the tappable part stands out from the
        // rest of the text.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#045FFF")),
                116, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to ClickableSpans. Without it the spans are drawn but
        // never fire.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStringBuilder);
        //设置点击多个文字/短语时的点击效果。
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View widget) {
                                               AgreementActivity.forward(mContext, 1);
                                           }
                                       },
                123, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#045FFF")),
                123, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // This final setText carries both clickable ranges and both colors.
        tvContent.setText(spannableStringBuilder);
    }
}
