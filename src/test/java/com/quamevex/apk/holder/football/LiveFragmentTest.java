package com.quamevex.apk.holder.football;

import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;

import static com.quamevex.apk.activities.FootBallActivityTest.open;
import static org.junit.Assert.assertTrue;

public class LiveFragmentTest extends HostTest {

    @Test
    public void showsStatsAndTextThenPushedEvents() {
        LiveFragment f = page(open(1002), LiveFragment.class);
        await(() -> texts(f.getView()).contains("危险进攻|30|18|"));
        String t = texts(f.getView());
        assertTrue(t, t.contains("控球|58|42|") && t.contains("4|射偏|3|5|角球|2|") && t.contains("15'|巴萨 球员黄牌|"));
        await(() -> socketOpen(f));
        backend.addFootballText(1002, 1, "皇马 进球", "71'");
        await(() -> texts(f.getView()).contains("71'|皇马 进球|"));
    }

    @Test
    public void showsOddsThenBackToLiveReloadsDetails() {
        View v = page(open(1003), LiveFragment.class).getView();
        await(() -> texts(v).contains("两黄两红|"));
        v.findViewById(R.id.tvMenuB).performClick();
        // Details tapped before the odds have arrived.
        v.findViewById(R.id.layout_rangqiu).findViewById(R.id.tvDetaile).performClick();
        v.findViewById(R.id.layout_daxiao).findViewById(R.id.tvDetaile).performClick();
        await(() -> texts(v).contains("让球|详情|0.95|0.90|0.5|0.92|0.93|0.5|大小|详情|0.88|2.5|0.98|0.90|2.5|0.96|"));
        backend.addFootballText(1003, 0, "曼城 换人", "46'");
        v.findViewById(R.id.tvMenuA).performClick();
        await(() -> texts(v).contains("46'|曼城 换人|"));
    }

    @Test
    public void unknownMatchToastsTheServerMessage() {
        open(999);
        awaitToast("比赛不存在");
    }
}
