/*
 * Blocks the calling thread until ffmpeg exits, so callers run it on a worker thread or in an
 * IntentService. The output path always goes last, after every caller's arguments.
 */
package com.talletor.slideshowmaker.MovieMaker.Services;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.talletor.slideshowmaker.MovieMaker.eclass.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs the ffmpeg program to write one file, and reports its progress (a percent of the output's
 * length) and its end (the saved path, or none when it failed) to ProgressActivity.
 */
public class FFmpegRunner {

    public static final String ACTION_PROGRESS = "com.talletor.slideshowmaker.MovieMaker.PROGRESS";

    public static boolean run(Context context, long durationMs, File output, String... args) {
        output.getParentFile().mkdirs();
        // -y overwrites an existing output, -nostdin keeps ffmpeg from reading input, and
        // -progress pipe:1 writes key=value progress lines to standard output.
        ArrayList<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-nostats",
                "-progress", "pipe:1"));
        command.addAll(Arrays.asList(args));
        command.add(output.getPath());
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        boolean saved;
        try {
            // Error output is merged into the same stream, so one reader drains both and ffmpeg's
            // log lines arrive here too.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("out_time_us=") && durationMs > 0 && !line.endsWith("N/A")) {
                    // out_time_us is in microseconds and durationMs in milliseconds, so dividing
                    // by 10 and then by the length gives a percent: 5,000,000 us of a 10,000 ms
                    // output gives 500,000 / 10,000 = 50; values past either end clamp to 0..100.
                    long percent = Long.parseLong(line.substring(12)) / 10 / durationMs;
                    broadcasts.sendBroadcast(new Intent(ACTION_PROGRESS)
                            .putExtra("percent", (int) Math.max(0, Math.min(100, percent))));
                } else if (!line.contains("=")) {
                    Logger.log(">>ffmpeg " + line);
                }
            }
            saved = process.waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            Logger.log(">>ffmpeg " + e);
            saved = false;
        }
        // Removes any partial file, so a failed run leaves nothing in the saved-files list.
        if (!saved) {
            output.delete();
        }
        Intent end = new Intent(ACTION_PROGRESS).putExtra("percent", 100).putExtra("done", true);
        if (saved) {
            end.putExtra("path", output.getPath());
        }
        broadcasts.sendBroadcast(end);
        return saved;
    }
}
