/*
 * Checks the saved-files screen reached from AppFirst's savedfiles tile. openFromTile asserts that
 * the tap starts SaveItems and builds it from that intent. The tests seed StoragePaths folders
 * with empty files whose modification times set the expected order. One test expects newest-first
 * rows from two folders, each row a map with a name and a kind. The other expects the empty view
 * when nothing is saved.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SaveItemsTest {

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
    }

    SaveItems openFromTile() {
        AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        home.findViewById(R.id.savedfiles).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SaveItems.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SaveItems.class, next).setup().get();
    }

    /**
     * Creates an empty file and sets its modification time, which decides its place in the
     * listing. mkdirs covers a folder that does not exist yet.
     */
    static File saved(File folder, String name, long modified) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void filesOfTwoFoldersAreListedNewestFirstWithTheirKinds() throws Exception {
        // Times are epoch milliseconds. back.mp4 at 1.5e12 is newer than song.mp3 at 1e12, so it
        // must be listed first.
        saved(StoragePaths.audioFolder, "song.mp3", 1_000_000_000_000L);
        saved(StoragePaths.reverseVideoFolder, "back.mp4", 1_500_000_000_000L);
        ListAdapter list = openFromTile().getListAdapter();
        assertEquals(2, list.getCount());
        String[][] expected = {{"back.mp4", "Reversed"}, {"song.mp3", "MP3"}};
        for (int i = 0; i < 2; i++) {
            Map<?, ?> item = (Map<?, ?>) list.getItem(i);
            assertEquals(expected[i][0], item.get("name"));
            // The kind follows the folder: the reverse-video folder gives Reversed and the audio
            // folder gives MP3.
            assertEquals(expected[i][1], item.get("kind"));
        }
    }

    @Test
    public void withNoneTheEmptyMessageShows() {
        SaveItems screen = openFromTile();
        TextView empty = (TextView) screen.findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No saved files", empty.getText().toString());
    }
}
