package com.lm.zk;

import android.os.Looper;

import org.junit.rules.ExternalResource;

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
        RxJavaHooks.setOnComputationScheduler(s -> AndroidSchedulers.mainThread());
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @Override
    protected void after() {
        RxJavaHooks.reset();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
