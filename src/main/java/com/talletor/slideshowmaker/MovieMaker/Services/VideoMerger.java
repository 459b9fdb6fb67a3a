/*
 * Joins the videos listed in MyApplication.getVideoPaths, in list order, into one MP4 in the
 * Merged folder. Each input gets its own scale-and-pad chain, and the concat filter then takes
 * each padded picture together with that input's audio.
 */
package com.talletor.slideshowmaker.MovieMaker.Services;

import android.app.IntentService;
import android.content.Intent;

import com.talletor.slideshowmaker.MovieMaker.MyApplication;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class VideoMerger extends IntentService {

    public VideoMerger() {
        super("VideoMerger");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<String> paths = MyApplication.getVideoPaths();
        ArrayList<String> args = new ArrayList<>();
        StringBuilder scaled = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            Collections.addAll(args, "-i", paths.get(i));
            // every picture to one size, so that clips of different sizes join
            scaled.append("[").append(i).append(":v]scale=1280:720:force_original_aspect_ratio=decrease,")
                    .append("pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1[v").append(i).append("];");
            joined.append("[v").append(i).append("][").append(i).append(":a]");
        }
        // For two inputs the graph ends [v0][0:a][v1][1:a]concat=n=2:v=1:a=1[v][a], so every input
        // needs an audio stream for the [a] output to exist.
        joined.append("concat=n=").append(paths.size()).append(":v=1:a=1[v][a]");
        Collections.addAll(args, "-filter_complex", scaled.toString() + joined, "-map", "[v]", "-map", "[a]");
        File output = new File(StoragePaths.mergedVideoFolder, intent.getStringExtra("name") + ".mp4");
        FFmpegRunner.run(this, MyApplication.getDuration(), output, args.toArray(new String[0]));
    }
}
