package com.quamevex.apk.holder.football;

import android.view.View;

import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;

import static com.quamevex.apk.activities.FootBallActivityTest.open;
import static org.junit.Assert.assertTrue;

public class DataFragmentTest extends HostTest {

    @Test
    public void showsOddsComparisonThenFundamentals() {
        View v = page(open(1002), DataFragment.class).getView();
        await(() -> texts(v).contains("主胜  1.90|平局  3.40|客胜  4.10|"));
        assertTrue(texts(v).contains("英超|2024-04-20|皇马|2-1|热刺|0.5|赢|"));
        v.findViewById(R.id.tvMenuB).performClick();
        await(() -> texts(v).contains("20胜8平6负 积68分|15胜9平10负 积54分|"));
        String t = texts(v);
        assertTrue(t, t.contains("共2场,主场胜率50.0%|") && t.contains("皇马|胜3 平1 负1|胜率60.0%|") && !t.contains("主胜  1.90"));
    }
}
