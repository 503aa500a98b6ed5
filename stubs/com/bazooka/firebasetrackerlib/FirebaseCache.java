// Stand-in for the maker's tracking library (firebasetrackerlib): the launch count and the first launch's time, in the default SharedPreferences.
package com.bazooka.firebasetrackerlib;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FirebaseCache {
    private static final String OPEN_APP = "FIREBASE_CACHE_OPEN_APP";
    private static final String FIRST_TIME_OPEN = "FIREBASE_CACHE_FIRST_TIME_OPEN";
    private static final FirebaseCache instance = new FirebaseCache();

    public static FirebaseCache getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(FirebaseUtils.context);
    }

    /** Counts a launch: the first one counts 0. */
    public void setOpenApp() {
        prefs().edit().putInt(OPEN_APP, prefs().getInt(OPEN_APP, -1) + 1).apply();
    }

    public int getOpenApp() {
        return prefs().getInt(OPEN_APP, 0);
    }

    public void setFirstTimeOpen() {
        prefs().edit().putLong(FIRST_TIME_OPEN, System.currentTimeMillis()).apply();
    }

    public long getOpenFirstTime() {
        return prefs().getLong(FIRST_TIME_OPEN, 0);
    }
}
