/*
 * Gives the Robolectric tests their surroundings: an HTTP server on loopback serving files from
 * stubs/promo, a content provider registered under the media store authority, real ffmpeg and
 * ffprobe runs to make and measure clips, and a loop that idles the main looper until a condition
 * holds. A test registers MediaStoreProvider, makes clips and adds them, picks one with
 * pickNewestVideo, then runs the service with runServiceWithProgress and checks the returned text.
 * State is static, so register clears the player list for each test.
 */
package com.talletor.slideshowmaker.MovieMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.talletor.slideshowmaker.MovieMaker.videoselectgallery.GallaryListActivity;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's parts for the tests: the promo server on loopback, a media store, ffmpeg clips, waiting. */
public class Host {

    /**
     * Set on the first call and reused afterwards, so every test in the run shares one server.
     */
    private static String promoBase;

    /** Serves stubs/promo on loopback and points the home screen at it. */
    public static void servePromo() throws Exception {
        if (promoBase == null) {
            // Port 0 lets the system choose a free port, which is read back below to build the
            // base address.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // The request path is resolved under stubs/promo; a missing file gets 404, and a
                // length of -1 tells the server there is no body.
                File file = new File("stubs/promo", exchange.getRequestURI().getPath());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.setExecutor(null);
            server.start();
            promoBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // Reassigned on every call, even when the server already runs, so each test starts with
        // both addresses on loopback.
        AppFirst.productsUrl = promoBase + "products.json";
        AppFirst.imageBaseUrl = promoBase + "image/";
    }

    /**
     * Shadows of every MediaPlayer made since register, collected by the create listener.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Checks that the app made media players and released each one. */
    public static void assertPlayersReleased() {
        // Fails when no player was made at all, so the check cannot pass with nothing to check.
        assertFalse(players.isEmpty());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    /** The media store: rows of (_id, _display_name, _data) for the images and the videos added. */
    public static class MediaStoreProvider extends ContentProvider {
        final List<Object[]> images = new ArrayList<>();
        final List<Object[]> videos = new ArrayList<>();

        public static MediaStoreProvider register() {
            MediaStoreProvider provider = new MediaStoreProvider();
            // Registering under MediaStore.AUTHORITY routes every media store query the app makes
            // to this provider.
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
            players.clear();
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
            return provider;
        }

        /** Adds a file, newest first as the store sorts, and gives its content URI; videos get their length. */
        public Uri add(File file) throws Exception {
            boolean video = file.getName().endsWith(".mp4");
            List<Object[]> rows = video ? videos : images;
            // Counts both lists so images and videos never share an id: a first image gets 1, and
            // a video added after it gets 2.
            long id = images.size() + videos.size() + 1;
            // Inserting at index 0 keeps the newest file first, since query ignores the sort
            // argument.
            rows.add(0, new Object[]{id, file.getName(), file.getPath()});
            Uri uri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            if (video) {
                // The player info carries the clip's real length and is registered under both the
                // file path and the content URI, so a player opened with either reports it.
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(milliseconds(file), 0);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), info);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), info);
            }
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<String> all = Arrays.asList("_id", "_display_name", "_data");
            MatrixCursor cursor = new MatrixCursor(projection);
            // The table URI ends in media and returns every row; an item URI ends in its id and
            // returns only that row. Selection and sort are ignored.
            String id = uri.getLastPathSegment();
            for (Object[] row : uri.getPath().contains("video") ? videos : images) {
                if (id.equals("media") || id.equals(String.valueOf(row[0]))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // Copies only the requested columns, in the requested order, by looking
                        // each name up in the row layout of _id, _display_name, _data.
                        values[i] = row[all.indexOf(projection[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps a tile that opens GallaryListActivity, picks the newest video and hands the result back. */
    public static void pickNewestVideo(AppFirst home, int tile, int requestCode) {
        // The tile must start an activity for a result with the given request code, which the
        // assert checks.
        home.findViewById(tile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        GallaryListActivity gallery = Robolectric.buildActivity(GallaryListActivity.class, pick.intent).setup().get();
        ListView list = gallery.getListView();
        // Clicks the first row, which is the newest video because add puts each one at the front.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(gallery.isFinishing());
        // Later getNextStartedActivity calls then see only activities started after the result
        // arrives.
        shadowOf(home).clearNextStartedActivities();
        // Hands the gallery's result code and intent back to the home screen, as if the picker had
        // returned.
        shadowOf(home).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    /** Starts the screen and the service that the last tap asked for, and waits for the service's end. */
    public static String runServiceWithProgress(AppFirst home, Class<? extends android.app.Service> service)
            throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        // The progress screen is created, and its receiver registered, before the service runs, so
        // no broadcast is missed.
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // create and startCommand hand the intent to the service; endOf then idles the main looper
        // until the final broadcast has updated the screen.
        Robolectric.buildService(service, started).create().startCommand(0, 1);
        return endOf(progress);
    }

    /** Waits for the end that ProgressActivity shows, and gives its text. */
    public static String endOf(ProgressActivity progress) throws Exception {
        final TextView text = (TextView) progress.findViewById(R.id.progresstext);
        // Expects the saved and failed strings to read "Saved to ..." and "Failed", as
        // ProgressActivity shows them at the end.
        waitFor(() -> text.getText().toString().startsWith("Saved to") || text.getText().toString().equals("Failed"));
        return text.getText().toString();
    }

    /** Runs ffmpeg or ffprobe and gives what it printed. */
    public static String run(String... command) throws Exception {
        // Error output is merged and read in full before waitFor, so the process cannot stall on a
        // full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                out.append(line).append('\n');
            }
        }
        if (process.waitFor() != 0) {
            // A non-zero exit fails the test with the command and everything it printed.
            throw new AssertionError(Arrays.toString(command) + "\n" + out);
        }
        return out.toString().trim();
    }

    /** A clip with a tone: `seconds` of one colour, then as many of another, at the given size. */
    public static File clip(String name, String first, String second, double seconds, String size) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        folder.mkdirs();
        File file = new File(folder, name);
        // A colour source with the colour left as %s: for seconds 1.5 and size 320x240 each part
        // lasts 1.5 s at 25 frames a second, and the 440 Hz tone lasts 3.0 s, the length of the
        // whole clip.
        String colour = "color=c=%s:s=" + size + ":r=25:d=" + seconds;
        // The two colour parts are concatenated into the video, the tone is mapped as audio, and
        // -shortest ends the file with the shorter stream.
        run("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i", String.format(colour, first),
                "-f", "lavfi", "-i", String.format(colour, second), "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + 2 * seconds, "-filter_complex", "[0:v][1:v]concat=n=2:v=1[v]",
                "-map", "[v]", "-map", "2:a", "-pix_fmt", "yuv420p", "-shortest", file.getPath());
        return file;
    }

    public static double seconds(File file) throws Exception {
        // ffprobe prints only the container duration as a bare number, such as 3.000000, which
        // parses directly.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()));
    }

    public static int milliseconds(File file) throws Exception {
        // Rounds to the nearest millisecond: 3.0004 s gives 3000.
        return (int) Math.round(seconds(file) * 1000);
    }

    /** Lets the main looper run until the condition holds, for at most two minutes. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            // Idling first delivers anything posted to the main looper, such as local broadcasts,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Short sleeps let background work, such as an ffmpeg run, make progress between
            // checks.
            Thread.sleep(20);
        }
    }
}
