/*
 * Static helpers over PackageManager and system intents. One reads this app's manifest meta-data
 * by key, and the other hands a package name to the system uninstall screen.
 */
package com.lm.zk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppUtils {

    /**
     * Reads a meta-data value of the application from the manifest, or null when there is none.
     */
    public static String getMetaData(Context context, String key) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Asks the system to uninstall the given package.
     */
    public static void uninstallApk(Activity activity, String packageName) {
        // The data uri is package: followed by the name, the form ACTION_DELETE reads; the system
        // still asks the user to confirm.
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
