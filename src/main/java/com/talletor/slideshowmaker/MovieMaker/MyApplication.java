/*
 * Holds process-wide static state that activities and services share: the current video path and
 * its length in milliseconds, a list of video paths, and two image lists kept in parallel.
 * onCreate records the instance and sets up StoragePaths before any activity or service runs, so
 * both are ready when they are first read.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.app.Application;
import android.net.Uri;

import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import java.util.ArrayList;

public class MyApplication extends Application {

    private static MyApplication instance;
    private static String videoPath;
    private static int duration;
    private static ArrayList<String> videoPaths = new ArrayList<>();
    public static ArrayList<String> selectedImages = new ArrayList<>();
    public static ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        StoragePaths.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static String getVideoPath() {
        return videoPath;
    }

    public static void setVideoPath(String path) {
        videoPath = path;
    }

    public static int getDuration() {
        return duration;
    }

    public static void setDuration(int milliseconds) {
        duration = milliseconds;
    }

    public static ArrayList<String> getVideoPaths() {
        return videoPaths;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to it show through
     * getVideoPaths.
     */
    public static void setVideoPaths(ArrayList<String> paths) {
        videoPaths = paths;
    }

    public static void addImage(String uri) {
        selectedImages.add(uri);
        // Keeps selectedImages and imagePaths aligned by index; imagePaths gets null when
        // StoragePaths cannot resolve the URI, and the call relies on onCreate having set
        // instance.
        imagePaths.add(StoragePaths.getPathFromUri(instance, Uri.parse(uri)));
    }
}
