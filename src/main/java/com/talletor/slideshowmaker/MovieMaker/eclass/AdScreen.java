package com.talletor.slideshowmaker.MovieMaker.eclass;

import android.support.v7.app.AppCompatActivity;

public class AdScreen extends AppCompatActivity {
}
