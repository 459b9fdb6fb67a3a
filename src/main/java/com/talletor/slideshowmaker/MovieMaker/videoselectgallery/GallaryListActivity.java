package com.talletor.slideshowmaker.MovieMaker.videoselectgallery;

import android.support.v7.app.AppCompatActivity;

public class GallaryListActivity extends AppCompatActivity {
}
