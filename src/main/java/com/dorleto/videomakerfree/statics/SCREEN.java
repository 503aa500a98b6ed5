package com.dorleto.videomakerfree.statics;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, kept by the splash screen for the screens after it.
 */
public class SCREEN {
    public static int width;
    public static int height;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
