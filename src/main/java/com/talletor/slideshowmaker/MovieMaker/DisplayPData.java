/*
 * Shows only the activity_display_pdata layout, with no logic of its own; HomeTest reaches it from
 * the home screen's privacy menu item and reads its policytext view.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;

public class DisplayPData extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_pdata);
    }
}
