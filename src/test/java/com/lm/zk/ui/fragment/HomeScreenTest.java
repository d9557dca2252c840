/*
 * Robolectric tests of the main screen. Each test starts HandleMainActivity for one city through
 * AppTestRule.startMain, then checks its views and the Intents it started, read back from the
 * activity's shadow. Timed steps, the banner turn and the loading dialog, are checked before and
 * after AppTestRule.idleFor. The last test holds back RxJava's IO work with a TestScheduler so it
 * can click before that work ends.
 */
package com.lm.zk.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lm.zk.AppTestRule;
import com.lm.zk.R;
import com.lm.zk.model.Info;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.HandleMainActivity;
import com.lm.zk.ui.activity.ListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * JUnit applies the rule around every test, so it must stay a public instance field.
     */
    @Rule
    public final AppTestRule app = new AppTestRule();

    @Test
    public void bannerTurnsWithItsDotsAndLoadingDialogGoes() {
        HandleMainActivity main = AppTestRule.startMain("北京");
        // The latest dialog shown, read at once after start, before any idling could show another.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ViewPager pager = main.findViewById(R.id.banner_home_convenientBanner);
        LinearLayout dots = main.findViewById(R.id.pointLayout);
        assertEquals(3, dots.getChildCount());
        assertSelectedDot(dots, 0);

        // Neither the dismissal nor the page turn has happened at start, but both are expected
        // after 2000 ms, so each runs on a delay.
        AppTestRule.idleFor(2000);
        assertFalse(loading.isShowing());
        assertEquals(1, pager.getCurrentItem());
        assertSelectedDot(dots, 1);

        // Jumps without animation to position 5; with 3 dots the test expects dot 2, which is 5
        // mod 3.
        pager.setCurrentItem(5, false);
        assertSelectedDot(dots, 2);
    }

    @Test
    public void cityJobsShowAndOpenDetails() {
        HandleMainActivity main = AppTestRule.startMain("深圳");
        RecyclerView list = main.findViewById(R.id.rv_home_show_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null when no row is bound at position 0, and this
        // line would then throw a NullPointerException.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppTestRule.texts(row).contains("餐厅服务员"));

        row.performClick();
        // getNextStartedActivity takes the Intent off the shadow's queue, so each started activity
        // is seen once, including in the loop below.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("餐厅服务员", ((Info) details.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void cityWithMoreJobsThanTheOtherListsShowsThemAll() {
        RecyclerView list = AppTestRule.startMain("北京").findViewById(R.id.rv_home_show_list);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void unknownCityShowsNoJobs() {
        RecyclerView list = AppTestRule.startMain("杭州").findViewById(R.id.rv_home_show_list);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void categoryButtonsOpenTheirLists() {
        HandleMainActivity main = AppTestRule.startMain("北京");
        int[] buttons = {R.id.layout_kj, R.id.layout_fj, R.id.layout_gx, R.id.layout_zm};
        String[] titles = {"快结兼职", "附近兼职", "高薪兼职", "周末兼职"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent list = shadowOf(main).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(titles[i], list.getStringExtra("title"));
            List<Info> jobs = (List<Info>) list.getSerializableExtra("data");
            assertEquals(3, jobs.size());
            // The first job's title must begin with the first two characters of its category's
            // title.
            assertTrue(jobs.get(0).getTitle().startsWith(titles[i].substring(0, 2)));
        }
    }

    @Test
    public void categoryTappedBeforeTheListsLoadOpensOnceTheyHave() {
        // Work put on Schedulers.io() now waits in this TestScheduler until triggerActions, so the
        // lists stay unloaded.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(s -> io);
        HandleMainActivity main = AppTestRule.startMain("北京");
        View button = main.findViewById(R.id.layout_kj);
        button.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Runs the held IO work, then AppTestRule.idleFor(0) gives the main looper a turn without
        // moving time on.
        io.triggerActions();
        AppTestRule.idleFor(0);
        // The first click's null result was already read, so a fresh click is checked here.
        button.performClick();
        assertEquals(ListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks each dot by the drawable resource its background was loaded from: icon_01 at the
     * selected index and icon_12 elsewhere. For example, selected 1 with 3 dots expects icon_12,
     * icon_01, icon_12.
     */
    static void assertSelectedDot(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int expected = i == selected ? R.drawable.icon_01 : R.drawable.icon_12;
            assertEquals(expected, shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }
}
