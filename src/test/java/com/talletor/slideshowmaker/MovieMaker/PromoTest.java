/*
 * Checks the promo parts of AppFirst and AdScreen. startWith installs packages in the shadow
 * package manager, starts AppFirst and waits until the promo RecyclerView has a child. The tests
 * then read AppFirst.appNames, the grid cells and the top ad. Installed packages drop out of the
 * featured list: with charlie installed nine names remain, and with india and juliet also
 * installed seven remain. A back press leads to AdScreen when online, or to an exit dialog when
 * the shadow ConnectivityManager reports no active network. assertOpens checks that a tap started
 * a view intent for the expected market URL.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.eclass.AdScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {

    /**
     * Built in setUp with com.promo.charlie.openings installed. A test may replace it with another
     * startWith call.
     */
    AppFirst home;

    @Before
    public void setUp() throws Exception {
        Host.servePromo();
        home = startWith("com.promo.charlie.openings");
    }

    /** Starts the home screen with these apps installed, and waits for the promo grid. */
    static AppFirst startWith(String... packages) throws Exception {
        for (String name : packages) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
        AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        final RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyler_grid_ads);
        // The grid can still be empty right after setup. Waiting for a first child keeps the
        // assertions from running before the promo list has loaded.
        Host.waitFor(() -> grid.getChildCount() > 0);
        return home;
    }

    static void assertOpens(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void gridHoldsFeaturedAppsInUidOrderAndTheTopAdIsTheEighth() {
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyler_grid_ads);
        // No Charlie entry appears because its package is installed. The remaining names keep uid
        // order.
        assertEquals(Arrays.asList("Alpha Camera", "Bravo Notes", "Delta Maps", "Echo Recorder", "Foxtrot Dance",
                "Golf Scores", "Hotel Finder", "India Quiz", "Juliet Diary"), AppFirst.appNames);
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("Alpha Camera", ((TextView) grid.getChildAt(0).findViewById(R.id.appname_gridview_ads)).getText());
        // The top ad is the eighth remaining name: index 7 of the list above is India Quiz.
        assertEquals("India Quiz", ((TextView) home.findViewById(R.id.topadname)).getText().toString());

        // Child 1 is Bravo Notes, so the tap must open the market page for com.promo.bravo.
        grid.getChildAt(1).performClick();
        assertOpens("market://details?id=com.promo.bravo", shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.lineartopAd).performClick();
        assertOpens("market://details?id=com.promo.india", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withFewerThanEightFeaturedAppsTheLastIsOnTop() throws Exception {
        // Charlie is still installed from setUp, so adding india and juliet leaves seven names.
        // With no eighth name, the top ad falls back to the last one, Hotel Finder.
        home = startWith("com.promo.india", "com.promo.juliet");
        assertEquals(7, AppFirst.appNames.size());
        assertEquals("Hotel Finder", ((TextView) home.findViewById(R.id.topadname)).getText().toString());
        home.findViewById(R.id.lineartopAd).performClick();
        assertOpens("market://details?id=com.promo.hotel", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOnlineOpensAdScreenWithTheRegularApps() {
        // Clears starts made during setup, so the next started activity is the one caused by the
        // back press.
        shadowOf(home).clearNextStartedActivities();
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AdScreen.class.getName(), next.getComponent().getClassName());
        AdScreen ads = Robolectric.buildActivity(AdScreen.class, next).setup().get();
        GridView grid = (GridView) ads.findViewById(R.id.adgrid);
        // AdScreen lists three regular apps, beginning with Kilo Calories. Position 2 opens
        // com.promo.mike.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("Kilo Calories", ((TextView) grid.getChildAt(0).findViewById(R.id.appname_gridview_ads)).getText());
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertOpens("market://details?id=com.promo.mike", shadowOf(ads).getNextStartedActivity());

        ads.findViewById(R.id.exit).performClick();
        // Exit must both finish AdScreen and record a kill of this process with ShadowProcess.
        assertTrue(ads.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backOfflineShowsTheExitDialog() {
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes AppFirst treat the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(home).clearNextStartedActivities();
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog text is compared exactly, so any change to the string breaks this check.
        assertEquals("Do you wan to Exit?", shadowOf(exit).getMessage().toString());
        // When offline, the back press starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
