/*
 * Robolectric checks of view wiring built straight from a themed context with no activity. They
 * cover the home function adapter's rows, which binding class each layout yields, the BR
 * id-to-name table, and Fragment2's resource lookup by name.
 */
package com.lm.zk.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lm.zk.AppTestRule;
import com.lm.zk.R;
import com.lm.zk.ui.fragment.Fragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindingLookupTest {

    /**
     * Inflation runs under AppTheme so layouts can resolve theme attributes without an activity.
     */
    private final Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void homeFuncAdapterShowsEachWorkCategory() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new HomeFuncAdapter(context));
        // The list is measured and laid out by hand because it has no window. 4000 px of height
        // lets all eight rows be bound as children, so getChildCount sees every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        String[] names = {"市场调查", "钟点工", "礼仪模特", "促销导购", "展会协助", "话务客服", "学生助教", "传单派发"};
        int[] icons = {R.mipmap.icon_home_fl01, R.mipmap.icon_home_fl02, R.mipmap.icon_home_fl03, R.mipmap.icon_home_fl04,
                R.mipmap.icon_home_fl05, R.mipmap.icon_home_fl06, R.mipmap.icon_home_fl07, R.mipmap.icon_home_fl08};
        // Rows come in adapter order and are matched index by index against the two arrays above.
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < 8; i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            assertEquals(names[i] + "\n", AppTestRule.texts(row));
            // Child 0 of each row is the icon; its shadow reports the mipmap id the drawable was
            // loaded from.
            assertEquals(icons[i], shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachBindingLayoutGivesItsBindingClass() {
        // A name without a dot is a short name in the default databinding package; a name with a
        // dot is expected verbatim as the full class name.
        Object[][] layouts = {
                {R.layout.activity_crosstalk, "com.lm.zk.CrossTalkBinding"}, {R.layout.activity_details, "com.lm.zk.DetailsBinding"},
                {R.layout.activity_handle_main, "com.lm.zk.HandleMainBinding"}, {R.layout.activity_list, "com.lm.zk.ListBinding"},
                {R.layout.activity_more, "com.lm.zk.MoreDataBinding"}, {R.layout.activity_pick_city, "ActivityPickCityBinding"},
                {R.layout.activity_splash, "com.lm.zk.SplashBinding"}, {R.layout.dialog_liuyan, "DialogLiuyanBinding"},
                {R.layout.dialog_update, "DialogUpdateBinding"}, {R.layout.fragment1_item, "Fragment1ItemBinding"},
                {R.layout.fragment1_layout, "Fragment1LayoutBinding"}, {R.layout.fragment2_layout, "Fragment2LayoutBinding"},
                {R.layout.fragment3_layout, "com.lm.zk.Fragment3LayoutBinding"}, {R.layout.item_layout_acticle, "ItemLayoutActicleBinding"},
                {R.layout.item_layout_home_date, "ItemLayoutHomeDateBinding"}, {R.layout.item_layout_home_func, "ItemLayoutHomeFuncBinding"},
                {R.layout.item_layout_home_image, "ItemLayoutHomeImageBinding"}, {R.layout.item_layout_packet, "ItemLayoutPacketBinding"},
                {R.layout.item_layout_position, "ItemLayoutPositionBinding"}, {R.layout.item_splash_image, "ItemSplashImageBinding"},
                {R.layout.scaduale_dialog, "ScadualeDialogBinding"}, {R.layout.view_guid_sp, "ViewGuidSpBinding"}};
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] layout : layouts) {
            String name = (String) layout[1];
            // Example: DialogLiuyanBinding becomes com.lm.zk.databinding.DialogLiuyanBinding,
            // while com.lm.zk.SplashBinding stays as written.
            String expected = name.contains(".") ? name : "com.lm.zk.databinding." + name;
            View root = inflater.inflate((Integer) layout[0], null, false);
            // bind reads the root's layout tag to choose the binding, so each layout must map to
            // exactly the listed class.
            assertEquals(expected, DataBindingUtil.bind(root).getClass().getName());
        }

        View untagged = new LinearLayout(context);
        untagged.setTag("layout/unknown_0");
        // A tag in the layout form that names no known layout must be refused with
        // IllegalArgumentException rather than answered with null.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(untagged));
    }

    @Test
    public void brIdsTurnIntoTheirNames() {
        // Ids 0 to 6 must map to these names in exactly this order.
        String[] names = {"_all", "Dialog", "content", "data", "downloadProgress", "icon", "info"};
        for (int id = 0; id < names.length; id++) {
            assertEquals(names[id], DataBindingUtil.convertBrIdToString(id));
        }
        // Ids just outside that range, on either side, give null rather than throwing.
        assertNull(DataBindingUtil.convertBrIdToString(-1));
        assertNull(DataBindingUtil.convertBrIdToString(names.length));
    }

    @Test
    public void resourceIdIsFoundByName() {
        // The name is looked up among the fields of the class passed in, here R.mipmap.
        assertEquals(R.mipmap.img_home_banner02, Fragment2.getResId("img_home_banner02", R.mipmap.class));
        // A name with no matching field gives -1 instead of an exception.
        assertEquals(-1, Fragment2.getResId("img_home_banner09", R.mipmap.class));
    }
}
