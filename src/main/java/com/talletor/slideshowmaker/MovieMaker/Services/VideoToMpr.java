/*
 * Extracts the audio of MyApplication's current video into an MP3 in the Audio folder: -vn drops
 * the picture, and libmp3lame encodes at variable quality 2.
 */
package com.talletor.slideshowmaker.MovieMaker.Services;

import android.app.IntentService;
import android.content.Intent;

import com.talletor.slideshowmaker.MovieMaker.MyApplication;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import java.io.File;

public class VideoToMpr extends IntentService {

    public VideoToMpr() {
        super("VideoToMpr");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        File output = new File(StoragePaths.audioFolder, intent.getStringExtra("name") + ".mp3");
        FFmpegRunner.run(this, MyApplication.getDuration(), output,
                "-i", MyApplication.getVideoPath(), "-vn", "-codec:a", "libmp3lame", "-q:a", "2");
    }
}
