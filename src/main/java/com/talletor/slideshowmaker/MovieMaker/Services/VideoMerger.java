package com.talletor.slideshowmaker.MovieMaker.Services;

import android.app.IntentService;
import android.content.Intent;

public class VideoMerger extends IntentService {

    public VideoMerger() {
        super("VideoMerger");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
