/*
 * Lists every file in the four output folders, newest first, showing its name and the kind of
 * folder it came from. Each file becomes a map of name, kind and last-modified time, and
 * SimpleAdapter binds name and kind to the two lines of a stock list row.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class SaveItems extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_items);
        File[] folders = {StoragePaths.audioFolder, StoragePaths.mergedVideoFolder, StoragePaths.reverseVideoFolder,
                StoragePaths.trimmedVideoFolder};
        // Matched to folders by index, so the two arrays must keep the same order and length.
        String[] kinds = {"MP3", "Merged", "Reversed", "Trimmed"};
        ArrayList<HashMap<String, String>> savedFiles = new ArrayList<>();
        for (int i = 0; i < folders.length; i++) {
            File[] files = folders[i].listFiles();
            // listFiles gives null for a folder that does not exist yet, and the null check skips
            // that folder instead of failing.
            for (int j = 0; files != null && j < files.length; j++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", files[j].getName());
                map.put("kind", kinds[i]);
                map.put("modified", String.valueOf(files[j].lastModified()));
                savedFiles.add(map);
            }
        }
        Collections.sort(savedFiles, new Comparator<HashMap<String, String>>() {
            @Override
            public int compare(HashMap<String, String> a, HashMap<String, String> b) {
                // Compares b to a, so a file modified at 2000 sorts before one modified at 1000.
                return Long.compare(Long.parseLong(b.get("modified")), Long.parseLong(a.get("modified")));
            }
        });
        setListAdapter(new SimpleAdapter(this, savedFiles, android.R.layout.simple_list_item_2,
                new String[]{"name", "kind"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
