/*
 * Collects Rx subscriptions from subclasses and unsubscribes them all when the activity is
 * destroyed.
 */
package com.lm.zk.base;

import android.support.v7.app.AppCompatActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseActivity extends AppCompatActivity {

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, a CompositeSubscription also unsubscribes anything added later
        // straight away.
        mSubscriptions.unsubscribe();
    }
}
