/*
 * Shows the entries of AppFirst.sortedRegularApps as a grid of names and icons, opens an entry's
 * link when it is tapped, and offers an exit button. Each entry is a map: appname is the label,
 * name is appended to AppFirst.imageBaseUrl to load the icon through ImageLoader, and url is the
 * link handed to ACTION_VIEW.
 */
package com.talletor.slideshowmaker.MovieMaker.eclass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talletor.slideshowmaker.MovieMaker.AppFirst;

import java.util.HashMap;

public class AdScreen extends AppCompatActivity {

    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_screen);
        grid = (GridView) findViewById(R.id.adgrid);
        // The adapter holds the list itself, so cells show whatever AppFirst.sortedRegularApps
        // contains when they are built.
        grid.setAdapter(new ArrayAdapter<HashMap<String, String>>(this, R.layout.gridview_item_ads,
                AppFirst.sortedRegularApps) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.gridview_item_ads, parent, false);
                HashMap<String, String> app = getItem(position);
                ((TextView) view.findViewById(R.id.appname_gridview_ads)).setText(app.get("appname"));
                ImageLoader.getInstance().displayImage(AppFirst.imageBaseUrl + app.get("name"),
                        (ImageView) view.findViewById(R.id.android_gridview_image_ads), AppFirst.imageOptions);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When no app can open the link, the exception is printed and the tap does nothing
                // else.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppFirst.sortedRegularApps.get(position).get("url"))));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes every activity of this task; killing the process then ends
                // the app together with its static state.
                finishAffinity();
                Process.killProcess(Process.myPid());
            }
        });
    }
}
