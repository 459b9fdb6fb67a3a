/*
 * Drives the slideshow flow under Robolectric. setUp registers three photos with
 * Host.MediaStoreProvider. The first test grants storage permission and taps AppFirst's editor
 * tile. It then runs ImagePickerActivity on the intent AppFirst started for a result, hands the
 * picker's result back to AppFirst, and expects PhotoSelection to start with the picked URIs. The
 * second test leaves the permission ungranted and checks that the same tap only asks for
 * permissions. The picker must be built from the exact intent AppFirst started, because
 * receiveResult uses that intent to match the result to its request.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.Picker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicVideoTest {

    /**
     * Filled in setUp in the order photo0, photo1, photo2. The picker lists them newest first, so
     * grid position p holds images[2 - p].
     */
    Uri[] images = new Uri[3];

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
        Host.MediaStoreProvider store = Host.MediaStoreProvider.register();
        // Only the URIs returned by store.add matter to the assertions, not where these files sit.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        for (int i = 0; i < images.length; i++) {
            images[i] = store.add(new File(folder, "photo" + i + ".jpg"));
        }
    }

    @Test
    public void twoOfThreeImagesReachPhotoSelectionInTheOrderPicked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        home.findViewById(R.id.editor).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(13, pick.requestCode);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.grid);
        for (int position : new int[]{0, 2}) { // listed newest first: photo2, photo1, photo0
            grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        }
        picker.findViewById(R.id.done).performClick();
        // Drops anything AppFirst started while the picker ran, so getNextStartedActivity below
        // sees only what the result triggers.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoSelection.class.getName(), next.getComponent().getClassName());
        PhotoSelection selection = Robolectric.buildActivity(PhotoSelection.class, next).setup().get();
        GridView shown = selection.grid;
        assertEquals(2, shown.getAdapter().getCount());
        // Positions 0 and 2 were clicked, which is photo2 then photo0. The adapter must therefore
        // hold images[2] before images[0], which proves the picked order is kept.
        assertEquals(Arrays.asList(images[2].toString(), images[0].toString()),
                Arrays.asList(shown.getAdapter().getItem(0), shown.getAdapter().getItem(1)));
    }

    @Test
    public void withoutStorageTheTileAsksForPermissionsAndOpensNoPicker() {
        AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        // This is the request AppFirst made at startup. A fresh request from the tap makes the
        // later value a different object.
        Object askedAtStart = shadowOf(home).getLastRequestedPermission();
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.editor).performClick();
        assertNotSame(askedAtStart, shadowOf(home).getLastRequestedPermission());
        // Without the permission, no picker is started for a result.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }
}
