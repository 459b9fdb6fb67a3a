/*
 * Runs reverse video end to end. setUp registers a one-second clip going from red to blue.
 * pickAndSave taps the tile, answers the ACTION_PICK request as the system picker would, fills
 * AppFirst's save dialog and presses save. Host.runServiceWithProgress then drives ReverseVideoSer
 * and returns the final message. firstPictureRgb reads the first frame's color through ffmpeg,
 * which is how the tests see that the output runs backwards. The empty-name test checks that
 * validation stops before any service starts.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RadioButton;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Services.ReverseVideoSer;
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

@RunWith(RobolectricTestRunner.class)
public class ReverseVideoTest {

    File clip;
    Uri video;
    AppFirst home;

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
        Host.MediaStoreProvider store = Host.MediaStoreProvider.register();
        clip = Host.clip("party.mp4", "red", "blue", 1, "160x120");
        video = store.add(clip);
        home = Robolectric.buildActivity(AppFirst.class).setup().get();
    }

    /** Taps the tile, hands back the video as the system picker would, and fills the dialog. */
    void pickAndSave(String name, int mode) {
        home.findViewById(R.id.reversevideo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(7, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        shadowOf(home).clearNextStartedActivities();
        // The result intent carries the registered content URI, as the system picker would return
        // it.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        home.fileNameInput.setText(name);
        ((RadioButton) home.saveDialog.findViewById(mode)).setChecked(true);
        home.saveButton.performClick();
    }

    static int[] firstPictureRgb(File file) throws Exception {
        // Scales the first frame to one pixel in rgb24, writes its three bytes raw to stdout and
        // has od print them as unsigned decimals. For example, output " 250 4 6" splits into [250,
        // 4, 6].
        String[] rgb = Host.run("sh", "-c", "ffmpeg -v error -i '" + file + "' -frames:v 1 -vf scale=1:1,format=rgb24"
                + " -f rawvideo pipe:1 | od -An -tu1").trim().split("\\s+");
        return new int[]{Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2])};
    }

    @Test
    public void tileToReversedVideoInBothModes() throws Exception {
        // Confirms the source starts red, so a blue first frame in the output proves reversal.
        assertEquals("red", firstPictureRgb(clip)[0] > 200 ? "red" : "blue");
        String[] names = {"fast", "slow"};
        int[] modes = {R.id.fastmode, R.id.slowmode};
        // Expected duration factor per mode: fast halves the length and slow doubles it. With the
        // 1 s clip, fast expects about 0.5 s and slow about 2 s, within 0.1 s.
        double[] speeds = {0.5, 2};
        for (int i = 0; i < 2; i++) {
            pickAndSave(names[i], modes[i]);
            File reversed = new File(StoragePaths.reverseVideoFolder, names[i] + ".mp4");
            assertEquals("Saved to " + reversed.getPath(), Host.runServiceWithProgress(home, ReverseVideoSer.class));
            int[] first = firstPictureRgb(reversed);
            assertTrue("starts with the last picture, blue", first[2] > 200 && first[0] < 60);
            assertEquals(Host.seconds(clip) * speeds[i], Host.seconds(reversed), 0.1);
        }
        // Checked once after both runs, so players left over from either mode fail the test.
        Host.assertPlayersReleased();
    }

    @Test
    public void emptyNameStartsNothing() {
        pickAndSave("", R.id.fastmode);
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        // No service start is recorded on the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
