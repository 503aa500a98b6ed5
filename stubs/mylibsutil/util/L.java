// Stand-in for the maker's utility library (mylibsutil): logging that is on only in debug builds.
package mylibsutil.util;

import android.util.Log;

public class L {
    private static boolean DEBUG = false;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    public static void e(String tag, String message) {
        if (DEBUG) Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        if (DEBUG) Log.d(tag, message);
    }
}
