// Stand-in for the maker's utility library (mylibsutil): unit conversion.
package mylibsutil.util;

import android.content.Context;

public class ExtraUtils {
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
