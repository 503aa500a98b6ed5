// Stand-in for the maker's tracking library (firebasetrackerlib). Not Google Analytics: it keeps the tracking id and sends nothing.
package com.bazooka.firebasetrackerlib;

import android.content.Context;

public class GoogleAnalyticsUtils {
    private static final GoogleAnalyticsUtils instance = new GoogleAnalyticsUtils();
    private String trackingId;

    public static GoogleAnalyticsUtils getInstance() {
        return instance;
    }

    public void initTracker(Context context, String trackingId) {
        this.trackingId = trackingId;
    }
}
