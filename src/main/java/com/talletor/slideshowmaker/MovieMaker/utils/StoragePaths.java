/*
 * Names the app's four output folders under external storage, inside a folder titled by the
 * app_name string, and turns a media URI into a file path. init only builds File objects and
 * creates nothing on disk; FFmpegRunner creates a folder when it first writes there.
 */
package com.talletor.slideshowmaker.MovieMaker.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;

import java.io.File;

public class StoragePaths {

    public static File audioFolder;
    public static File mergedVideoFolder;
    public static File reverseVideoFolder;
    public static File trimmedVideoFolder;

    public static void init(Context context) {
        File appFolder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        audioFolder = new File(appFolder, "Audio");
        mergedVideoFolder = new File(appFolder, "Merged");
        reverseVideoFolder = new File(appFolder, "Reversed");
        trimmedVideoFolder = new File(appFolder, "Trimmed");
    }

    /**
     * A file URI already holds the path; any other URI is asked for its _data column, giving null
     * when the query fails or finds no row.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
