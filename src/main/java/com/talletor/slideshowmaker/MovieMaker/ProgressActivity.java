package com.talletor.slideshowmaker.MovieMaker;

import android.support.v7.app.AppCompatActivity;

public class ProgressActivity extends AppCompatActivity {
}
