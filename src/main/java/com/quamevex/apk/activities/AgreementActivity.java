/*
 * Shows one of two agreement pages in a WebView, chosen by a type passed through the launching
 * Intent. forward packs the int type as a string extra and starts the activity. onCreate reads
 * that extra back: "1" selects the privacy agreement title and page, and any other value selects
 * the user agreement.
 */
package com.quamevex.apk.activities;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;

public class AgreementActivity extends BaseActivity {

    WebView mWebview;

    public static void forward(Context mContext, int mType) {
        Intent intent = new Intent(mContext, AgreementActivity.class);
        // The type travels as a string, so onCreate compares it with equals("1"); forward(ctx, 1)
        // gives the privacy page and forward(ctx, 2) gives the user page.
        intent.putExtra("mType", mType + "");
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement2);
        // Binding must follow setContentView so that mWebview exists before it is configured
        // below.
        ButterKnife.bind(this);
        setOnbackListener();

        String type = getIntent().getStringExtra("mType");
        setTitle(type.equals("1") ? "隐私协议" : "用户协议");
        String url = type.equals("1") ? "https://app.sportsapp.example/agreement?id=3" : "https://app.sportsapp.example/agreement?id=2";
        mWebview.getSettings().setJavaScriptEnabled(true);//设置允许使用Js
        mWebview.getSettings().setBlockNetworkImage(false);//设置要加载网络资源

        // 证书校验失败时拒绝加载
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // The client is installed before loading starts, so its certificate handling already
        // covers this first request.
        mWebview.loadUrl(url);
    }
}
