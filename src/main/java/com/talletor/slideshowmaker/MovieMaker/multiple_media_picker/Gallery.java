/*
 * Lists the device's videos by display name, newest first, in a multiple-choice grid, and returns
 * the file paths of the ticked ones as the result extra. The title comes from the title extra. The
 * cursor is kept in a field so that a click can read its row's _data path, and clicks add or
 * remove that path, keeping ticking order.
 */
package com.talletor.slideshowmaker.MovieMaker.multiple_media_picker;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleCursorAdapter;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;

import java.util.ArrayList;

public class Gallery extends AppCompatActivity {

    ArrayList<String> selectedPaths = new ArrayList<>();
    Cursor cursor;
    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        setTitle(getIntent().getStringExtra("title"));
        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        grid = (GridView) findViewById(R.id.grid);
        grid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        grid.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_multiple_choice, cursor,
                new String[]{MediaStore.Video.Media.DISPLAY_NAME}, new int[]{android.R.id.text1}, 0));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moving the shared cursor does not disturb the grid, because the adapter moves it
                // to each row's position again before binding.
                cursor.moveToPosition(position);
                String path = cursor.getString(2);
                if (grid.isItemChecked(position)) {
                    selectedPaths.add(path);
                } else {
                    // remove drops only the first equal path, which is the one added when this row
                    // was ticked.
                    selectedPaths.remove(path);
                }
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", selectedPaths));
                finish();
            }
        });
    }
}
