/*
 * Covers the trimmer. setUp registers a 1.5-second clip and picks it from AppFirst's videoeditor
 * tile with Host.pickNewestVideo. It then builds TrimmerActivity from the intent AppFirst starts,
 * whose EXTRA_VIDEO_PATH must be the clip's path. The first test sets the start and end bars and a
 * name, saves, and runs ProgressActivity from the trimmer's next intent until Host.endOf reports
 * the outcome. The second test saves with no name.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TrimmerTest {

    File clip;
    TrimmerActivity trimmer;

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
        Host.MediaStoreProvider store = Host.MediaStoreProvider.register();
        clip = Host.clip("party.mp4", "red", "blue", 1.5, "160x120");
        store.add(clip);
        AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        Host.pickNewestVideo(home, R.id.videoeditor, 3);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(clip.getPath(), open.getStringExtra("EXTRA_VIDEO_PATH"));
        trimmer = Robolectric.buildActivity(TrimmerActivity.class, open).setup().get();
    }

    @Test
    public void tileToTrimmedPartOfTheChosenLength() throws Exception {
        // The end bar spans the clip length in milliseconds, so the bar values below are
        // milliseconds too.
        assertEquals(Host.milliseconds(clip), trimmer.endBar.getMax());
        Host.assertPlayersReleased();
        trimmer.startBar.setProgress(500);
        trimmer.endBar.setProgress(2000);
        trimmer.fileNameInput.setText("cut");
        ((Button) trimmer.findViewById(R.id.save)).performClick();

        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class,
                shadowOf(trimmer).getNextStartedActivity()).setup().get();
        File cut = new File(StoragePaths.trimmedVideoFolder, "cut.mp4");
        // The final message must name the file in the trimmed-video folder that was built from the
        // typed name.
        assertEquals("Saved to " + cut.getPath(), Host.endOf(progress));
        assertEquals(1.5, Host.seconds(cut), 0.08);
    }

    @Test
    public void emptyNameStartsNothing() {
        ((Button) trimmer.findViewById(R.id.save)).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        // Validation fails before ProgressActivity is started.
        assertNull(shadowOf(trimmer).getNextStartedActivity());
    }
}
