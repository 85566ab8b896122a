/*
 * Drives the data tab of the match screen against the shared test backend. The first test waits
 * for the odds comparison and recent results, reads the index bar charts by drawing them into a
 * recording Canvas, then switches to the second menu and expects the standings to replace the
 * odds. The second test removes one team's trend record from the backend store through reflection
 * and puts it back in finally, so other tests still see the full data.
 */
package com.quamevex.apk.holder.football;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevex.apk.HostTest;
import com.quamevex.apk.R;

import org.junit.Test;

import java.lang.reflect.Field;

import static com.quamevex.apk.activities.FootBallActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DataFragmentTest extends HostTest {

    @Test
    public void showsOddsComparisonThenFundamentals() {
        View v = page(open(1002), DataFragment.class).getView();
        // The data loads asynchronously, so await polls until the odds row text appears before
        // anything is read.
        await(() -> texts(v).contains("主胜  1.90|平局  3.40|客胜  4.10|"));
        assertTrue(texts(v).contains("英超|2024-04-20|皇马|2-1|热刺|0.5|赢|"));
        // Only rows currently attached to the RecyclerView are drawn, so this string covers the
        // visible index rows only.
        assertEquals("5%|胜|3%|负|2%|平|4%|赢|5%|输|1%|走|6%|大|4%|小|0%|走|", bars(v.findViewById(R.id.mRecycleDataAIndex)));
        v.findViewById(R.id.tvMenuB).performClick();
        await(() -> texts(v).contains("20胜8平6负 积68分|15胜9平10负 积54分|"));
        String t = texts(v);
        // The missing odds text checks that menu B replaces the first page rather than adding to
        // it.
        assertTrue(t, t.contains("共2场,主场胜率50.0%|") && t.contains("皇马|胜3 平1 负1|胜率60.0%|") && !t.contains("主胜  1.90"));
    }

    @Test
    public void trendWithOnlyOneTeamsRecordShowsNone() throws Exception {
        // The private data field of backend.Store is read by reflection, and the cast below
        // assumes it holds a JSONObject.
        Field f = Class.forName("backend.Store").getDeclaredField("data");
        f.setAccessible(true);
        JSONArray panLu = ((JSONObject) f.get(backend)).getJSONObject("fpanpei").getJSONArray("pan_lu");
        // The removed entry is kept so the finally block can put it back at the same index.
        Object teamB = panLu.remove(1);
        try {
            View v = page(open(1002), DataFragment.class).getView();
            await(() -> texts(v).contains("主胜  1.90|"));
            // With only one team's record left, the trend list is expected to have no rows at all.
            assertEquals(0, ((RecyclerView) v.findViewById(R.id.recycleviewA)).getAdapter().getItemCount());
        } finally {
            panLu.add(1, teamB);
        }
    }

    /** The values and labels that the index rows' bar charts draw, each followed by '|'. */
    private static String bars(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        // Only drawText is overridden, so the recorded string holds the chart labels and values
        // and nothing the chart draws as shapes.
        Canvas c = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                sb.append(text).append('|');
            }
        };
        for (int i = 0; i < rv.getChildCount(); i++) {
            rv.getChildAt(i).findViewById(R.id.mShapview).draw(c);
        }
        return sb.toString();
    }
}
