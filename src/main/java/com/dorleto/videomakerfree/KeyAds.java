/*
 * Holds ad app and unit IDs as mutable statics that stay empty strings until init copies them from
 * string resources. GlobalApplication calls init at startup, but not in a process where its
 * startup returns early, so reads there see empty strings.
 */
package com.dorleto.videomakerfree;

import android.content.Context;

public class KeyAds {
    public static String ID_ADMOB = "";
    public static String KEY_ADMOB_BANNER = "";
    public static String KEY_ADMOB_FULL_BANNER = "";
    public static String KEY_ADMOB_ADVANCED = "";
    public static String KEY_ADMOB_REWARDED = "";

    public static String KEY_FACEBOOK_BANNER = "";
    public static String KEY_FACEBOOK_FULL = "";
    public static String KEY_FACEBOOK_ADVANCED = "";
    public static String KEY_FACEBOOK_REWARDED = "";

    /**
     * Each call re-reads the resources and overwrites every field, so repeating it is harmless.
     */
    public static void init(Context context) {
        ID_ADMOB = context.getString(R.string.admob_ad_app_id);
        KEY_ADMOB_BANNER = context.getString(R.string.id_admob_banner);
        KEY_ADMOB_FULL_BANNER = context.getString(R.string.id_admob_full);
        KEY_ADMOB_ADVANCED = context.getString(R.string.id_admob_native);
        KEY_ADMOB_REWARDED = context.getString(R.string.id_admob_rewarded);
        KEY_FACEBOOK_BANNER = context.getString(R.string.id_facebook_banner);
        KEY_FACEBOOK_ADVANCED = context.getString(R.string.id_facebook_native);
        KEY_FACEBOOK_FULL = context.getString(R.string.id_facebook_full);
        KEY_FACEBOOK_REWARDED = context.getString(R.string.id_facebook_rewarded);
    }
}
