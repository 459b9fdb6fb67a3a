/*
 * Covers joining videos. setUp registers two clips of different frame sizes and lengths. pick taps
 * AppFirst's videomerger tile, runs Gallery from the intent started for a result, toggles grid
 * positions, returns Gallery's result to AppFirst and saves under the name joined. The order of
 * the final marks becomes MyApplication.getVideoPaths. Host.runServiceWithProgress then drives
 * VideoMerger and returns its final message. A single pick must be refused with a toast and no
 * service.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Services.VideoMerger;
import com.talletor.slideshowmaker.MovieMaker.multiple_media_picker.Gallery;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoMergerTest {

    File small, large;
    AppFirst home;

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
        Host.MediaStoreProvider store = Host.MediaStoreProvider.register();
        small = Host.clip("small.mp4", "red", "red", 0.5, "160x120");
        large = Host.clip("large.mp4", "blue", "blue", 0.75, "320x180");
        store.add(small);
        store.add(large);
        home = Robolectric.buildActivity(AppFirst.class).setup().get();
    }

    /** Taps the tile, marks the listed videos at these positions in the Gallery, and hands back its result. */
    void pick(int... positions) {
        home.findViewById(R.id.videomerger).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(5, pick.requestCode);
        Gallery gallery = Robolectric.buildActivity(Gallery.class, pick.intent).setup().get();
        assertEquals("Select media", gallery.getTitle().toString());
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // Each click toggles a position, so a repeated position unmarks and then marks again. Only
        // the order of the final marks counts.
        for (int position : positions) {
            grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        }
        gallery.findViewById(R.id.done).performClick();
        // Clears earlier starts, so only starts caused by the returned result remain.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        home.fileNameInput.setText("joined");
        home.saveButton.performClick();
    }

    @Test
    public void twoClipsOfDifferentSizesJoinInTheOrderMarked() throws Exception {
        // listed newest first (large, small): small is marked, unmarked and marked again, so it comes last
        pick(1, 0, 1, 1);
        assertEquals(Arrays.asList(large.getPath(), small.getPath()), MyApplication.getVideoPaths());
        Host.assertPlayersReleased();

        File joined = new File(StoragePaths.mergedVideoFolder, "joined.mp4");
        assertEquals("Saved to " + joined.getPath(), Host.runServiceWithProgress(home, VideoMerger.class));
        // The output length is the sum of the inputs, 0.5 + 0.75 = 1.25 s within 0.1 s, even
        // though the frame sizes differ.
        assertEquals(Host.seconds(small) + Host.seconds(large), Host.seconds(joined), 0.1);
    }

    @Test
    public void oneClipAloneStartsNothing() {
        // Position 0 is the newest clip, large.mp4, picked alone.
        pick(0);
        assertEquals("Please Select Minimume Two Video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
