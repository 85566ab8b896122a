/*
 * Shows a centered popup asking the user to pay a given price for the item identified by aid, then
 * submits the order. The constructor stores its arguments and runs init, which inflates and binds
 * the layout, picks one of two panels by type, shows the popup and wires the buttons. A successful
 * order opens PaySuccessActivity and dismisses the popup. A rejected one leaves the popup open and
 * shows the server's message.
 */
package com.quamevex.apk.holder.layout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.codingending.popuplayout.PopupLayout;
import com.quamevex.apk.R;
import com.quamevex.apk.activities.mine.PaySuccessActivity;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONObject;

public class AlipayPopuplayout {
    RelativeLayout relyRootA;
    RelativeLayout relyRootB;
    ImageView ivClose;
    TextView tvPrice;
    TextView tvCommite;
    TextView tvRecharge;
    public Context mContext;
    public PopupLayout popupLayout;
    /**
     * Kept as text: it is shown with a suffix in tvPrice and parsed as a float when the order is
     * sent.
     */
    private String price;
    private String mType;
    private int aid;

    public AlipayPopuplayout(Context context, int aid, String price, String type) {
        this.mContext = context;
        this.aid = aid;
        this.price = price;
        this.mType = type;
        init();
    }

    public void init() {
        //要显示的View
        final View view = View.inflate(mContext, R.layout.popuplayout_alipay, null);
        ButterKnife.bind(this, view);
        // Type "1" makes panel A visible and any other value makes panel B visible. A null type
        // throws here, before the popup is built.
        if (mType.equals("1")) {
            relyRootA.setVisibility(View.VISIBLE);
        } else {
            relyRootB.setVisibility(View.VISIBLE);
        }
        popupLayout = PopupLayout.init(mContext, view);
//设置弹框宽高
        popupLayout.setHeight(200, true);
        popupLayout.setUseRadius(true);
//展示弹窗
        popupLayout.show(PopupLayout.POSITION_CENTER);
        tvPrice.setText(price + "滚币");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        tvCommite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });

        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void submitOrder() {
        // price must parse as a float. For non-numeric text, Float.valueOf throws
        // NumberFormatException before any request is made.
        OKHttpUtil.submitOrder(mContext, aid, Float.valueOf(price), new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                LogUtils.e("购买方案提交订单返回" + response);
                // Only code 200 opens the success screen with "1" and dismisses the popup. Any
                // other code toasts the server's msg for 1500 and keeps the popup open.
                if (response.optInt("code") == 200) {
                    PaySuccessActivity.forward(mContext, "1");
                    popupLayout.dismiss();
                } else {
                    CustomToast.showToast(response.optString("msg"), 1500);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }


}
