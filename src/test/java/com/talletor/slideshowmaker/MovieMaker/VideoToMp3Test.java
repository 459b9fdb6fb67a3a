package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Services.VideoToMpr;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;
import com.talletor.slideshowmaker.MovieMaker.videoselectgallery.GallaryListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        store.add(Host.clip(folder, "old.mp4", "green", "green", 0.5, "160x120"));
        clip = Host.clip(folder, "party.mp4", "red", "blue", 1, "160x120");
        store.add(clip);
        home = Robolectric.buildActivity(AppFirst.class).setup().get();
    }

    /** Taps a tile that opens GallaryListActivity, picks the newest video and hands the result back. */
    static void pickNewestVideo(AppFirst home, int tile, int requestCode) {
        home.findViewById(tile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        GallaryListActivity gallery = Robolectric.buildActivity(GallaryListActivity.class, pick.intent).setup().get();
        ListView list = gallery.getListView();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(gallery.isFinishing());
        shadowOf(home).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    /** Starts the screen and the service that the last tap asked for, and waits for the service's end. */
    static String runServiceWithProgress(AppFirst home, Class<? extends android.app.Service> service)
            throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Robolectric.buildService(service, started).create().startCommand(0, 1);
        final TextView text = (TextView) progress.findViewById(R.id.progresstext);
        Host.waitFor(() -> text.getText().toString().startsWith("Saved to") || text.getText().toString().equals("Failed"));
        return text.getText().toString();
    }

    @Test
    public void tileToSavedMp3OfTheVideosLength() throws Exception {
        pickNewestVideo(home, R.id.videoaudio, 2);
        home.fileNameInput.setText("song");
        home.saveButton.performClick();

        String shown = runServiceWithProgress(home, VideoToMpr.class);
        File mp3 = new File(StoragePaths.audioFolder, "song.mp3");
        assertEquals("Saved to " + mp3.getPath(), shown);
        assertEquals(Host.seconds(clip), Host.seconds(mp3), 0.15);
    }

    @Test
    public void emptyOrUsedNameStartsNothing() throws Exception {
        pickNewestVideo(home, R.id.videoaudio, 2);
        home.saveButton.performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());

        StoragePaths.audioFolder.mkdirs();
        new File(StoragePaths.audioFolder, "song.mp3").createNewFile();
        home.fileNameInput.setText("song");
        home.saveButton.performClick();
        assertEquals("File All Ready Exist", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
