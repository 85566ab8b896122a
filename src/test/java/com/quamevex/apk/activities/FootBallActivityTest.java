/*
 * Opens FootBallActivity for a match and checks its title, score header, video URL and tab labels;
 * other tests reuse open when they need a loaded match screen.
 */
package com.quamevex.apk.activities;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class FootBallActivityTest extends HostTest {

    /** Opens a match as a row does. Answers wait until the pager made its pages, as a device's first frame comes before them. */
    public static FootBallActivity open(int mId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FootBallActivity.class).putExtra("mId", mId);
        // The lock is released as soon as setup returns, so the caller's waits see the replies
        // arrive.
        synchronized (backend) {
            return Robolectric.buildActivity(FootBallActivity.class, i).setup().get();
        }
    }

    @Test
    public void showsHeaderVideoAndTabs() {
        FootBallActivity a = open(1003);
        TextView title = a.findViewById(R.id.tvCustomTitle);
        // The title is set from the reply, so while it is empty the reply has not been shown yet.
        await(() -> title.getText().length() > 0);
        assertEquals("英超  今天  23:30:00", title.getText().toString());
        String[] header = new String[4];
        int[] ids = {R.id.tvTeamAGName, R.id.tvTeamAGNum, R.id.tvTeamBGNum, R.id.tvTeamBGName};
        for (int i = 0; i < 4; i++) {
            header[i] = text(a, ids[i]);
        }
        assertEquals("曼城 0 0 利物浦", String.join(" ", header));
        assertEquals("http://video.matchcenter.example/footerball/index.html?id=1003",
                Shadows.shadowOf((WebView) a.findViewById(R.id.mWebview)).getLastLoadedUrl());
        // The expected string lists the three tab labels in order, each followed by a bar.
        assertEquals("直播|初期|数据|", texts(a.findViewById(R.id.football_mIndicator)));
    }
}
