/*
 * Caches the display's pixel size in static fields the first time init runs, and keeps it while
 * both values are non-zero; prepare only logs the cached size, which shows 0x0 before init.
 */
package com.talletor.slideshowmaker.MovieMaker.eclass;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenInfo {

    public static int width;
    public static int height;

    public static void init(Context context) {
        if (width == 0 || height == 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
    }

    public static void prepare(Activity activity) {
        Logger.log(">>screen " + width + "x" + height);
    }
}
