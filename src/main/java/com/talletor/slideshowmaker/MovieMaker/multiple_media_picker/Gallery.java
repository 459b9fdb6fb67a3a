package com.talletor.slideshowmaker.MovieMaker.multiple_media_picker;

import android.support.v7.app.AppCompatActivity;

public class Gallery extends AppCompatActivity {
}
