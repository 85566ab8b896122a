/*
 * Opens the lineup tab of match 1002 and, once the formation win rates have loaded, checks from
 * one text dump the two lineups, a substitute, an injured player and both teams' formation rates.
 */
package com.quamevex.apk.holder.football;

import android.view.View;

import com.quamevex.apk.HostTest;

import org.junit.Test;

import static com.quamevex.apk.activities.FootBallActivityTest.open;
import static org.junit.Assert.assertTrue;

public class StageFragmentTest extends HostTest {

    @Test
    public void showsLineupsSubstitutesInjuriesAndFormationRates() {
        View v = page(open(1002), StageFragment.class).getView();
        await(() -> texts(v).contains("阵型赢盘率|"));
        String t = texts(v);
        assertTrue(t, t.contains("4-4-2|1|皇马 1号|2|皇马 2号|") && t.contains("4-3-3|9|巴萨 9号|") && t.contains("12|皇马 替补门将|")
                && t.contains("6|皇马 后卫|膝伤|伤缺|") && t.contains("55%|主队 4-4-2 阵型赢盘率|44%|客队 4-3-3 阵型赢盘率|"));
    }
}
