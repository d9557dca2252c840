/*
 * Checks that ListActivity takes its heading, banner and icon from the title extra and lists the
 * jobs from the data extra. start() always passes the same two jobs, each parsed from JSON holding
 * only a title, so tests differ by title alone.
 */
package com.lm.zk.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.AppTestRule;
import com.lm.zk.R;
import com.lm.zk.model.Info;
import com.lm.zk.utils.JsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    @Rule
    public final AppTestRule app = new AppTestRule();

    @Test
    public void categoryShowsItsBannerIconAndJobs() {
        ListActivity list = start("高薪兼职");
        assertEquals("高薪兼职", text(list, R.id.tvListTitle));
        assertEquals("高薪兼职", text(list, R.id.icon_name));
        // Drawables are compared by the resource id each was created from: for this title, the
        // banner02 banner and the gx icon.
        assertEquals(R.mipmap.img_home_banner02, image(list, R.id.img));
        assertEquals(R.mipmap.icon_home_gx, image(list, R.id.icon));
        RecyclerView rows = list.findViewById(R.id.rv_list_content);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Row 1 is the second job, so its details intent must carry that same record.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("夜班保安", ((Info) details.getSerializableExtra("data")).getTitle());

        list.findViewById(R.id.ivListReturn).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void unknownTitleLeavesListUnset() {
        ListActivity list = start("其他");
        assertEquals("其他", text(list, R.id.tvListTitle));
        assertEquals("", text(list, R.id.icon_name));
        assertNull(((ImageView) list.findViewById(R.id.img)).getDrawable());
        assertNull(((RecyclerView) list.findViewById(R.id.rv_list_content)).getAdapter());
    }

    private static ListActivity start(String title) {
        ArrayList<Info> jobs = new ArrayList<>();
        jobs.add(JsonUtils.jsonToJavaBean("{\"title\":\"仓库理货\"}", Info.class));
        jobs.add(JsonUtils.jsonToJavaBean("{\"title\":\"夜班保安\"}", Info.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)
                .putExtra("title", title).putExtra("data", jobs);
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        // Runs main-looper tasks already due, so work posted during setup is done before any
        // assertion.
        AppTestRule.idleFor(0);
        return list;
    }

    private static String text(ListActivity list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id that the ImageView's drawable was loaded from.
     */
    private static int image(ListActivity list, int id) {
        return shadowOf(((ImageView) list.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
