/*
 * Key names, each built from FBASE_ROOT except REQUEST_MORE_APP, plus a map giving every key a
 * default.
 */
package com.dorleto.videomakerfree;

import java.util.HashMap;

public class FirebaseConstants {
    public static final String FBASE_ROOT = "VALENTINE_VIDEO_MAKER_";
    public static final String FBASE_LIST_STICKER = FBASE_ROOT + "REQUEST_LIST_STICKER";
    public static final String FBASE_NAVIGATE_AD = FBASE_ROOT + "REQUEST_NAVIGATE_AD";
    public static final String FBASE_CHECK_UPDATE = FBASE_ROOT + "REQUEST_CHECK_UPDATE_APP";
    public static final String REQUEST_MORE_APP = "ALL_REQUEST_MORE_APP";

    /**
     * Builds a new map on each call, so callers may change it; all four keys default to the
     * Integer 1.
     */
    public static HashMap<String, Object> getDefaultValues() {
        HashMap<String, Object> defaultValues = new HashMap<>();
        defaultValues.put(REQUEST_MORE_APP, 1);
        defaultValues.put(FBASE_CHECK_UPDATE, 1);
        defaultValues.put(FBASE_LIST_STICKER, 1);
        defaultValues.put(FBASE_NAVIGATE_AD, 1);
        return defaultValues;
    }
}
