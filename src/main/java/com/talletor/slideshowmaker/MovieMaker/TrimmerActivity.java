/*
 * Lets the user pick a start and an end inside one video with two seek bars, and saves that span
 * as a new MP4 in the Trimmed folder. The path and the length in milliseconds come from the
 * launching intent; both bars range over that length, and one listener redraws both time labels on
 * any change. Saving checks the name, starts the ffmpeg job on a new thread, opens
 * ProgressActivity to follow it and closes this screen.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Services.FFmpegRunner;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import java.io.File;

public class TrimmerActivity extends AppCompatActivity {

    String videoPath;
    int duration;
    SeekBar startBar,
            endBar;
    TextView startTime,
            endTime;
    EditText fileNameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);
        videoPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        // Defaults to 0 when the extra is missing, which leaves both bars with no range.
        duration = getIntent().getIntExtra("VIDEO_TOTAL_DURATION", 0);
        ((TextView) findViewById(R.id.videoname)).setText(new File(videoPath).getName() + "  " + time(duration));

        startTime = (TextView) findViewById(R.id.starttime);
        endTime = (TextView) findViewById(R.id.endtime);
        startBar = (SeekBar) findViewById(R.id.startbar);
        endBar = (SeekBar) findViewById(R.id.endbar);
        fileNameInput = (EditText) findViewById(R.id.savefile);
        SeekBar.OnSeekBarChangeListener showTimes = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                startTime.setText(getString(R.string.start) + " " + time(startBar.getProgress()));
                endTime.setText(getString(R.string.end) + " " + time(endBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(showTimes);
        endBar.setOnSeekBarChangeListener(showTimes);
        startBar.setMax(duration);
        endBar.setMax(duration);
        // Moving the end bar to the full length fires the listener, so both labels show their
        // first times without a separate call.
        endBar.setProgress(duration);

        ((Button) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = fileNameInput.getText().toString();
                final File output = new File(StoragePaths.trimmedVideoFolder, name + ".mp4");
                if (name.equals("")) {
                    Toast.makeText(TrimmerActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else if (output.exists()) {
                    Toast.makeText(TrimmerActivity.this, "File All Ready Exist", Toast.LENGTH_SHORT).show();
                } else {
                    // Times are in milliseconds; the job's expected length is end minus start,
                    // which FFmpegRunner uses for its percent.
                    final int start = startBar.getProgress();
                    final int length = endBar.getProgress() - start;
                    // FFmpegRunner blocks until ffmpeg exits, so it runs on its own thread and
                    // reports through broadcasts rather than back to this activity, which has
                    // finished by then.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // -ss before -i seeks the input and -t limits the output length; both
                            // take seconds, so 12,500 ms becomes 12.5.
                            FFmpegRunner.run(getApplicationContext(), length, output, "-ss",
                                    String.valueOf(start / 1000.0), "-i", videoPath, "-t", String.valueOf(length / 1000.0));
                        }
                    }).start();
                    startActivity(new Intent(TrimmerActivity.this, ProgressActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Formats minutes, seconds and tenths: 75,300 ms gives 1 minute, 75 % 60 = 15 seconds and 753
     * % 10 = 3 tenths, so 1:15.3.
     */
    static String time(int milliseconds) {
        return String.format("%d:%02d.%d", milliseconds / 60000, milliseconds / 1000 % 60, milliseconds / 100 % 10);
    }
}
