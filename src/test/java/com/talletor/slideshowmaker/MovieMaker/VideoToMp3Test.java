/*
 * Covers extracting audio from a video. setUp registers an older green clip and then the
 * red-to-blue party.mp4, so party.mp4 is the newest and is the one Host.pickNewestVideo selects
 * from AppFirst's videoaudio tile. After a name is typed and save is pressed,
 * Host.runServiceWithProgress drives VideoToMpr and returns the message shown at the end. The
 * tests cover a good run, a source deleted between save and service, and both name checks.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Services.VideoToMpr;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToMp3Test {

    File clip;
    AppFirst home;

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
        Host.MediaStoreProvider store = Host.MediaStoreProvider.register();
        // Added first so it is older, which leaves party.mp4 as the newest video.
        store.add(Host.clip("old.mp4", "green", "green", 0.5, "160x120"));
        clip = Host.clip("party.mp4", "red", "blue", 1, "160x120");
        store.add(clip);
        home = Robolectric.buildActivity(AppFirst.class).setup().get();
    }

    @Test
    public void tileToSavedMp3OfTheVideosLength() throws Exception {
        Host.pickNewestVideo(home, R.id.videoaudio, 2);
        home.fileNameInput.setText("song");
        home.saveButton.performClick();

        String shown = Host.runServiceWithProgress(home, VideoToMpr.class);
        File mp3 = new File(StoragePaths.audioFolder, "song.mp3");
        assertEquals("Saved to " + mp3.getPath(), shown);
        // The audio length must match the video's within 0.15 s.
        assertEquals(Host.seconds(clip), Host.seconds(mp3), 0.15);
        Host.assertPlayersReleased();
    }

    @Test
    public void aVideoThatFfmpegCannotReadEndsInFailedAndLeavesNoFile() throws Exception {
        Host.pickNewestVideo(home, R.id.videoaudio, 2);
        home.fileNameInput.setText("song");
        home.saveButton.performClick();
        // Deleted after save but before the service runs, so the service has no readable input.
        clip.delete();

        assertEquals("Failed", Host.runServiceWithProgress(home, VideoToMpr.class));
        // A failed run must leave no mp3 behind.
        assertFalse(new File(StoragePaths.audioFolder, "song.mp3").exists());
    }

    @Test
    public void emptyOrUsedNameStartsNothing() throws Exception {
        Host.pickNewestVideo(home, R.id.videoaudio, 2);
        home.saveButton.performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());

        StoragePaths.audioFolder.mkdirs();
        // An existing song.mp3 makes that name get rejected.
        new File(StoragePaths.audioFolder, "song.mp3").createNewFile();
        home.fileNameInput.setText("song");
        home.saveButton.performClick();
        assertEquals("File All Ready Exist", ShadowToast.getTextOfLatestToast());
        // Neither rejected save started a service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
