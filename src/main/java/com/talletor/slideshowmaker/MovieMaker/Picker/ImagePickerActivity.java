/*
 * Lets the user tick several images from the device's media store, newest first, and returns their
 * content URIs. The store is queried for the _id column only; each cell turns that id into a
 * content URI for ImageLoader, and clicks toggle the same URI in selectedUris, so the list keeps
 * the order of ticking. The done button sends the list back as the image_uris extra and closes the
 * screen.
 */
package com.talletor.slideshowmaker.MovieMaker.Picker;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talletor.slideshowmaker.MovieMaker.AppFirst;

import java.util.ArrayList;

public class ImagePickerActivity extends AppCompatActivity {

    ArrayList<Uri> selectedUris = new ArrayList<>();
    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        grid = (GridView) findViewById(R.id.grid);
        grid.setNumColumns(3);
        grid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // CursorAdapter takes item ids from the _id column, which is why the click handler's id
        // argument equals cursor.getLong(0) here.
        grid.setAdapter(new CursorAdapter(this, cursor, 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return getLayoutInflater().inflate(R.layout.picker_item, parent, false);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                ImageLoader.getInstance().displayImage(imageUri(cursor.getLong(0)).toString(),
                        (ImageView) view.findViewById(R.id.pickimage), AppFirst.imageOptions);
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has already flipped the checked state when this runs, so a checked item
                // was just ticked and an unchecked one just cleared; Uri compares by value, so
                // removing a freshly built URI drops the stored one.
                if (grid.isItemChecked(position)) {
                    selectedUris.add(imageUri(id));
                } else {
                    selectedUris.remove(imageUri(id));
                }
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", selectedUris));
                finish();
            }
        });
    }

    /**
     * Appends the row id to the external images URI, so the same id always gives an equal Uri.
     */
    static Uri imageUri(long id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }
}
