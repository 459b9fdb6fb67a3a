package com.talletor.slideshowmaker.MovieMaker;

import android.support.v7.app.AppCompatActivity;

public class TrimmerActivity extends AppCompatActivity {
}
