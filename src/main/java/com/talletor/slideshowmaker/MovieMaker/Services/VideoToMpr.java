package com.talletor.slideshowmaker.MovieMaker.Services;

import android.app.IntentService;
import android.content.Intent;

public class VideoToMpr extends IntentService {

    public VideoToMpr() {
        super("VideoToMpr");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
