// Stand-in for the maker's utility library (mylibsutil): toasts, which need the application's context.
package mylibsutil.util;

import android.content.Context;

public class T {
    private static Context context;

    public static void init(Context context) {
        T.context = context;
    }
}
