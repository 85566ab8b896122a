package com.quamevex.apk.activities;

import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;
import com.quamevex.apk.holder.football.LiveFragment;

import org.junit.Test;

import static com.quamevex.apk.activities.FootBallActivityTest.open;

public class FootballIndexDetaileActivityTest extends HostTest {

    @Test
    public void overUnderDetailListsTheCompanysRows() {
        FootBallActivity a = open(1004);
        View v = page(a, LiveFragment.class).getView();
        v.findViewById(R.id.tvMenuB).performClick();
        await(() -> texts(v).contains("大小|详情|0.88|2.5|0.98|"));
        backend.addFootballOdds(1004, "size", "0.80", "2.75", "1.05");
        v.findViewById(R.id.layout_daxiao).findViewById(R.id.tvDetaile).performClick();
        View d = next(a, FootballIndexDetaileActivity.class).getWindow().getDecorView();
        await(() -> texts(d).contains("全场让球|半场让球|全场让球|半场让球|0.88|2.5|0.98|0.90|2.5|0.96|0.80|2.75|1.05|"));
    }
}
