// Stand-in for the maker's tracking library (firebasetrackerlib). Not Firebase: events go to the log under the tag FirebaseUtils, and remote config
// is the stand-in FirebaseRemoteConfig.
package com.bazooka.firebasetrackerlib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

public class FirebaseUtils {
    private static final String TAG = "FirebaseUtils";
    private static final FirebaseUtils instance = new FirebaseUtils();
    static Context context;

    public static FirebaseUtils getInstance(Context context) {
        FirebaseUtils.context = context.getApplicationContext();
        return instance;
    }

    public static void setLogCrashDebuggable(Context context, boolean debuggable) {
        Log.i(TAG, "crash reports in debug: " + debuggable);
    }

    public void setAction(String action, Bundle params) {
        Log.i(TAG, params == null ? action : action + " " + params);
    }

    public FirebaseRemoteConfig getRemoteConfig(boolean developerMode, HashMap<String, Object> defaultValues) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(defaultValues);
        return remoteConfig;
    }
}
