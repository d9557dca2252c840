/*
 * Follows the launch path from SpActivity through PickCityActivity to HandleMainActivity, steered
 * by shared preferences: the isFirst flag in file tt and the saved city in file text. Robolectric
 * gives each test fresh preferences, and the splash delay moves only through the rule's looper
 * clock.
 */
package com.lm.zk.ui.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.lm.zk.AppTestRule;
import com.lm.zk.R;
import com.lm.zk.ui.fragment.Fragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Rule
    public final AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunShowsSplashThenPickCity() {
        // Built from the launcher intent, as a real start from the home screen would be.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SpActivity splash = Robolectric.buildActivity(SpActivity.class, launch).setup().get();
        // Back during the splash must neither cut the wait short nor finish the screen.
        splash.onBackPressed();
        AppTestRule.idleFor(1900);
        assertFalse(splash.isFinishing());

        // After 1900 ms the splash is still waiting; 200 ms more crosses the 2000 ms mark and it
        // moves on.
        AppTestRule.idleFor(200);
        assertEquals(PickCityActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The flag is now stored as false, which the next test shows sends later starts to the
        // main screen.
        assertFalse(context.getSharedPreferences("tt", Context.MODE_PRIVATE).getBoolean("isFirst", true));
    }

    @Test
    public void laterRunOpensMainWithSavedCity() {
        // commit() writes synchronously, so both values are in place before the splash reads them.
        context.getSharedPreferences("tt", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        context.getSharedPreferences("text", Context.MODE_PRIVATE).edit().putString("city", "成都").commit();
        SpActivity splash = Robolectric.buildActivity(SpActivity.class).setup().get();
        AppTestRule.idleFor(2000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HandleMainActivity.class.getName(), next.getComponent().getClassName());
        // The saved city is passed on as the city extra.
        assertEquals("成都", next.getStringExtra("city"));
    }

    @Test
    public void pickingCityOpensMainAndFinishes() {
        PickCityActivity pick = Robolectric.buildActivity(PickCityActivity.class).setup().get();
        ListView list = pick.findViewById(R.id.city_list);
        assertEquals(5, list.getAdapter().getCount());

        // Index 2 of the five-entry cities array must be the city that arrives in the extra.
        shadowOf(list).performItemClick(2);
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(HandleMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("广州", next.getStringExtra("city"));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void mainScreenShowsCityAndHostsHomeFragment() {
        HandleMainActivity main = AppTestRule.startMain("上海");
        assertEquals("上海", ((TextView) main.findViewById(R.id.locationResult)).getText().toString());
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        assertTrue(home instanceof Fragment2);
        // The home fragment gets the city as an argument, and the main screen also saves it where
        // the splash reads it on the next start.
        assertEquals("上海", home.getArguments().getString("city"));
        assertEquals("上海", context.getSharedPreferences("text", Context.MODE_PRIVATE).getString("city", null));
    }

    @Test
    public void clickLocationGoesBackToPickCity() {
        HandleMainActivity main = AppTestRule.startMain("北京");
        main.findViewById(R.id.clickLocation).performClick();
        // Changing city goes back to PickCityActivity and finishes the main screen.
        assertEquals(PickCityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
