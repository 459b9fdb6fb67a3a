/*
 * Shows the URI strings in MyApplication.selectedImages as a three-column grid built in code, with
 * no layout file; each cell loads its image through the shared ImageLoader using
 * AppFirst.imageOptions.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PhotoSelection extends AppCompatActivity {

    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.picker_item, MyApplication.selectedImages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one and inflates picker_item only
                // otherwise; displayImage then rebinds that ImageView to the new position's URI.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.picker_item, parent, false);
                ImageLoader.getInstance().displayImage(getItem(position),
                        (ImageView) view.findViewById(R.id.pickimage), AppFirst.imageOptions);
                return view;
            }
        });
        setContentView(grid);
    }
}
