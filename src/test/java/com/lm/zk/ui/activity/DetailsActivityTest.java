/*
 * Drives DetailsActivity with an Info parsed from JSON by the app's own parser and passed as the
 * serializable data extra. It then checks the shown fields and the back, call and message buttons,
 * with the rule keeping the Rx hooks in place for every test.
 */
package com.lm.zk.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lm.zk.AppTestRule;
import com.lm.zk.R;
import com.lm.zk.model.Info;
import com.lm.zk.ui.dialog.MyDialog;
import com.lm.zk.utils.JsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    @Rule
    public final AppTestRule app = new AppTestRule();

    /**
     * JOB lacks its closing brace, so each test decides whether to append a tel field; without one
     * Gson leaves tel null.
     */
    private static final String JOB = "{\"title\":\"展会礼仪\",\"date\":\"2026-12-20\",\"cycle\":\"日结\",\"popNum\":\"招5人\","
            + "\"address\":\"北京市中心路1号\",\"company\":\"鑫源人力\",\"intro\":\"会场引导接待\"";

    @Test
    public void showsTheJobAndBackFinishes() {
        DetailsActivity details = start(JOB + ",\"tel\":\"13800000001\"}");
        String texts = AppTestRule.texts(details.findViewById(android.R.id.content));
        for (String field : new String[]{"展会礼仪", "2026-12-20", "日结", "招5人", "北京市中心路1号", "鑫源人力", "会场引导接待"}) {
            // contains(field + "\n") requires each value to end some TextView's text, since
            // texts() adds a newline after each one. The value also serves as the failure message.
            assertTrue(field, texts.contains(field + "\n"));
        }
        details.findViewById(R.id.back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void callDialsTheNumberOncePerSecond() {
        DetailsActivity details = start(JOB + ",\"tel\":\"13800000001\"}");
        details.findViewById(R.id.layout_call).performClick();
        // Two quick clicks must start only one dial, because repeats within a second are expected
        // to be ignored.
        details.findViewById(R.id.layout_call).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        // A second poll that finds nothing proves the second click started nothing.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void callWithoutNumberToasts() {
        DetailsActivity details = start(JOB + "}");
        details.findViewById(R.id.layout_call).performClick();
        // Without a tel value the call button only toasts.
        assertEquals("电话信息不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void messageDialogRefusesEmptyAndTakesAMessage() {
        DetailsActivity details = start(JOB + "}");
        details.findViewById(R.id.layout_ly).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyDialog);

        dialog.findViewById(R.id.btn_submit).performClick();
        // An empty field keeps the dialog showing and shows a prompt toast instead.
        assertTrue(dialog.isShowing());
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_content)).setText("周末可以上班吗");
        dialog.findViewById(R.id.btn_submit).performClick();
        // With text, submit dismisses the dialog and the latest toast becomes the success text.
        assertFalse(dialog.isShowing());
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
    }

    private static DetailsActivity start(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("data", JsonUtils.jsonToJavaBean(json, Info.class));
        // setup() runs the lifecycle through resume, so the views are bound before the test reads
        // them.
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }
}
