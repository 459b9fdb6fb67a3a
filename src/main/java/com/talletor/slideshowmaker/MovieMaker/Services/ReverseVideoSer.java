package com.talletor.slideshowmaker.MovieMaker.Services;

import android.app.IntentService;
import android.content.Intent;

public class ReverseVideoSer extends IntentService {

    public ReverseVideoSer() {
        super("ReverseVideoSer");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
