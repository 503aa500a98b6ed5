// Stand-in for the maker's tracking library (firebasetrackerlib): a timeout on the main thread.
package com.bazooka.firebasetrackerlib;

import android.os.Handler;
import android.os.Looper;

public class TimeoutUtils {
    public static final long DEFAULT_TIMEOUT = 3000;

    public static TimeoutUtils newInstance() {
        return new TimeoutUtils();
    }

    /** Runs runnable once, DEFAULT_TIMEOUT ms from now. */
    public void run(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, DEFAULT_TIMEOUT);
    }
}
