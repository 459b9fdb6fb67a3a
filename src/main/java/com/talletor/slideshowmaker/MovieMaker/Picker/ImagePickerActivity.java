package com.talletor.slideshowmaker.MovieMaker.Picker;

import android.support.v7.app.AppCompatActivity;

public class ImagePickerActivity extends AppCompatActivity {
}
