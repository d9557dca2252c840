/*
 * Runs the main screen's update check against a local HTTP server that is started once for the
 * class. The server's answer is whatever file a test writes into a temp folder. The answer arrives
 * in real time, so tests alternate real sleeps with main-looper idling until dialogs appear.
 */
package com.lm.zk.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.lm.zk.AppTestRule;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import host.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check asks the stub update server over a real local connection. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public final AppTestRule app = new AppTestRule();

    /**
     * Folder handed to the server; each test writes or deletes the same answer file in it.
     */
    private static Path answers;
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        answers = Files.createTempDirectory("update");
        server = UpdateServer.start(answers);
    }

    @AfterClass
    public static void stopServer() {
        // Stops at once, with no grace delay, after the last test of the class.
        server.stop(0);
    }

    @Test
    public void otherAppOfStatusOneRaisesOneUninstallDialog() throws Exception {
        // Only the first entry, status 1 for another app, may raise a dialog; neither the status 0
        // entry nor the entry whose package the uninstall later names may do so.
        answer("{\"data\":[{\"status\":1,\"package_name\":\"com.lm.newjob\",\"application_name\":\"新兼职\"},"
                + "{\"status\":1,\"package_name\":\"com.lm.doumi\",\"application_name\":\"本应用\"},"
                + "{\"status\":0,\"package_name\":\"com.lm.old\",\"application_name\":\"旧应用\"}]}");
        HandleMainActivity main = AppTestRule.startMain("北京");
        List<AlertDialog> dialogs = awaitUpdateDialogs(1);
        Thread.sleep(300);
        assertEquals(1, updateDialogs().size());
        AlertDialog dialog = dialogs.get(0);
        // The message names the new app, taken from its application_name.
        assertEquals("当前App已升级成新兼职, 请卸载当前App!", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so that work posted by the click has run before the started activity is read.
        AppTestRule.idleFor(0);
        Intent uninstall = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The delete intent names the second entry's package, not the new app's.
        assertEquals("package:com.lm.doumi", uninstall.getDataString());
    }

    @Test
    public void wrappedArrayAnswerIsRead() throws Exception {
        // A bare array wrapped in a function-call form, instead of an object with data, must also
        // be read.
        answer("update([{\"status\":1,\"package_name\":\"com.lm.newjob\",\"application_name\":\"新兼职\"}])");
        AppTestRule.startMain("北京");
        assertEquals(1, awaitUpdateDialogs(1).size());
    }

    @Test
    public void malformedOrMissingAnswerOnlyLogs() throws Exception {
        // data holds an object rather than an array, so the answer cannot be read as a list.
        answer("{\"data\":{\"status\":1}}");
        HandleMainActivity main = AppTestRule.startMain("北京");
        // With the file gone, the second screen's request finds no answer at all.
        Files.delete(answers.resolve("doumi_360.json"));
        HandleMainActivity other = AppTestRule.startMain("北京");
        // One real second lets both requests finish before pending main-looper work runs.
        Thread.sleep(1000);
        AppTestRule.idleFor(0);
        assertTrue(updateDialogs().isEmpty());
        // Both failures must end in logs only: no update dialog and neither screen finishing.
        assertFalse(main.isFinishing() || other.isFinishing());
    }

    @Test
    public void analyticsFollowResumeAndPause() {
        String tag = "TCAgent";
        ActivityController<HandleMainActivity> controller = Robolectric.buildActivity(HandleMainActivity.class,
                new Intent().putExtra("city", "北京")).setup();
        // After setup, the first TCAgent log line is expected from onResume; pause then adds
        // onPause as the second.
        assertEquals("onResume HandleMainActivity", ShadowLog.getLogsForTag(tag).get(0).msg);
        controller.pause();
        assertEquals("onPause HandleMainActivity", ShadowLog.getLogsForTag(tag).get(1).msg);
    }

    private static void answer(String body) throws Exception {
        Files.write(answers.resolve("doumi_360.json"), body.getBytes(StandardCharsets.UTF_8));
    }

    private static List<AlertDialog> updateDialogs() {
        // Keeps only AlertDialogs carrying the update prompt's title, whatever else has been
        // shown.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "温馨提示".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                .map(d -> (AlertDialog) d).collect(Collectors.toList());
    }

    private static List<AlertDialog> awaitUpdateDialogs(int count) throws InterruptedException {
        // Polls up to 250 rounds of 20 ms, about five seconds, idling the main looper each round
        // so a posted result gets shown. It stops early once count dialogs exist and otherwise
        // returns whatever it found.
        for (int i = 0; i < 250 && updateDialogs().size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return updateDialogs();
    }
}
