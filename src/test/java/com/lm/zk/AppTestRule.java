/*
 * JUnit rule whose before() and after() wrap each test, so hooks never leak from one test into the
 * next. Its static helpers launch the main screen, advance the main looper and flatten view texts.
 */
package com.lm.zk;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zk.ui.activity.HandleMainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's Rx timers on the main looper and its background loading at once, so that a test
 * moves the app's time with {@link #idleFor(long)}.
 */
public class AppTestRule extends ExternalResource {

    @Override
    protected void before() {
        // Every computation request, whatever scheduler s was, gets the main-thread scheduler, so
        // delays advance only with the looper clock.
        RxJavaHooks.setOnComputationScheduler(s -> AndroidSchedulers.mainThread());
        // immediate runs work synchronously on the subscribing thread, so IO-scheduled work
        // completes inside the subscribe call.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @Override
    protected void after() {
        RxJavaHooks.reset();
    }

    public static void idleFor(long millis) {
        // Runs main-looper tasks that fall due within millis and moves the clock that far;
        // idleFor(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static HandleMainActivity startMain(String city) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandleMainActivity.class).putExtra("city", city);
        HandleMainActivity main = Robolectric.buildActivity(HandleMainActivity.class, intent).setup().get();
        idleFor(0);
        return main;
    }

    /** The texts of the text views in a view tree, a line each. */
    public static String texts(View view) {
        // Any TextView, buttons and edit texts included, is a leaf that gives its text and a
        // newline; other leaves give nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
