/*
 * Writes each message to the Android debug log under one fixed tag.
 */
package com.talletor.slideshowmaker.MovieMaker.eclass;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.d("MovieMaker", message);
    }
}
