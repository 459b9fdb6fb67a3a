/*
 * Writes a reversed copy of MyApplication's current video into the Reversed folder, named by the
 * name extra. Fast mode plays it at double speed, otherwise at half speed, and the expected length
 * passed for progress is halved or doubled to match: a 10,000 ms source gives 5,000 or 20,000.
 */
package com.talletor.slideshowmaker.MovieMaker.Services;

import android.app.IntentService;
import android.content.Intent;

import com.talletor.slideshowmaker.MovieMaker.MyApplication;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import java.io.File;

public class ReverseVideoSer extends IntentService {

    public ReverseVideoSer() {
        super("ReverseVideoSer");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean fast = "fastmode".equals(intent.getStringExtra("type"));
        File output = new File(StoragePaths.reverseVideoFolder, intent.getStringExtra("name") + ".mp4");
        FFmpegRunner.run(this, fast ? MyApplication.getDuration() / 2 : MyApplication.getDuration() * 2, output,
                "-i", MyApplication.getVideoPath(),
                "-vf", fast ? "reverse,setpts=0.5*PTS" : "reverse,setpts=2.0*PTS",
                "-af", fast ? "areverse,atempo=2.0" : "areverse,atempo=0.5");
    }
}
