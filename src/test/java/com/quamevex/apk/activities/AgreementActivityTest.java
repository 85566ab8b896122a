/*
 * Opens AgreementActivity with each mType value and checks the title and the URL its WebView
 * loads.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.webkit.WebView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AgreementActivityTest extends HostTest {

    @Test
    public void typeOneIsPrivacyOtherIsUserAgreement() {
        // Each row holds the mType extra, the expected title and the id in the loaded URL: type 1
        // maps to id 3, and type 2 maps to id 2.
        for (String[] c : new String[][]{{"1", "隐私协议", "3"}, {"2", "用户协议", "2"}}) {
            AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class, new Intent().putExtra("mType", c[0])).setup().get();
            assertEquals(c[1], text(a, R.id.tv_title));
            assertEquals("https://app.sportsapp.example/agreement?id=" + c[2],
                    shadowOf((WebView) a.findViewById(R.id.mWebview)).getLastLoadedUrl());
        }
    }
}
