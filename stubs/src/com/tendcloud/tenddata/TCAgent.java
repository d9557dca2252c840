/*
 * Stand-in for the TalkingData analytics SDK, which is not rebuilt here: it only logs the page
 * resume and pause calls that the app makes.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    /**
     * Only logs here; the real SDK records the session.
     */
    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity.getClass().getSimpleName());
    }
}
