/*
 * Robolectric test of the home screen: it builds AppFirst with the promo server running, checks
 * the six tiles' labels and icons and the permission request, then performs the privacy item of
 * the options menu and checks the text of the policy screen it opens.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so AppFirst's product and image addresses point at the loopback
        // server before the activity is built.
        Host.servePromo();
    }

    @Test
    public void homeShowsSixTilesAsksPermissionsAndPrivacyOpensThePolicy() {
        AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        int[] tiles = {R.id.editor, R.id.videoaudio, R.id.videoeditor, R.id.reversevideo, R.id.videomerger,
                R.id.savedfiles};
        String[] labels = {"Music Video Maker", "Video To MP3", "Video Editor", "Reverse Video", "Video Merger",
                "Saved Files"};
        for (int i = 0; i < tiles.length; i++) {
            View tile = home.findViewById(tiles[i]);
            assertEquals(labels[i], ((TextView) tile.findViewById(R.id.txteditor)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.imgeditor)).getDrawable());
        }
        // The last permission request must ask for exactly home.requiredPermissions, in the same
        // order.
        assertArrayEquals(home.requiredPermissions, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // A PopupMenu only supplies a real Menu to fill; onCreateOptionsMenu inflates the home
        // menu into it so the privacy item can be performed.
        Menu menu = new PopupMenu(home, home.findViewById(R.id.editor)).getMenu();
        home.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.privacy, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DisplayPData.class.getName(), next.getComponent().getClassName());
        DisplayPData policy = Robolectric.buildActivity(DisplayPData.class, next).setup().get();
        String text = ((TextView) policy.findViewById(R.id.policytext)).getText().toString();
        // Both words must appear somewhere in the policy text.
        assertTrue(text.contains("Storage") && text.contains("promotions"));
    }
}
