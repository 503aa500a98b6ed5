// Stand-in for the maker's Facebook ads library (dg.facebook). Not the Facebook SDK: there is no
// SDK to start and no ad process of its own.
package dg.facebook;

import android.content.Context;

public class FacebookAdConfig {
    public static void initFacebookAd(Context context) {
    }

    public static boolean isInAdProcess(Context context) {
        return false;
    }
}
