/*
 * Shows the progress of one FFmpegRunner job from its local broadcasts: a percent while it runs,
 * then either the saved path or a failure message. The receiver is registered in onCreate and
 * dropped in onDestroy, so only broadcasts sent while this screen exists reach it.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Services.FFmpegRunner;

public class ProgressActivity extends AppCompatActivity {

    ProgressBar progressBar;
    TextView progressText;

    BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int percent = intent.getIntExtra("percent", 0);
            progressBar.setProgress(percent);
            // Every broadcast carries percent; the final one has done set, and FFmpegRunner adds
            // path only when the output was saved, so done without path means failure.
            if (!intent.getBooleanExtra("done", false)) {
                progressText.setText(percent + "%");
            } else if (intent.hasExtra("path")) {
                progressText.setText(getString(R.string.savedto, intent.getStringExtra("path")));
            } else {
                progressText.setText(R.string.failed);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        progressText = (TextView) findViewById(R.id.progresstext);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(progressReceiver, new IntentFilter(FFmpegRunner.ACTION_PROGRESS));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the manager from holding on to this activity
        // after it is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
        super.onDestroy();
    }
}
