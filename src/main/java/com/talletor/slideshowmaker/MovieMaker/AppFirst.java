/*
 * Hosts the app's start screen, a grid of tiles that each open a picker and then route the chosen
 * media into a processing step. Tiles start pickers with startActivityForResult, and
 * onActivityResult dispatches on the request code. For most codes, a shared save dialog collects
 * an output file name, rejects empty or existing names, and stores the input path and duration
 * through MyApplication's static setters. It then starts a background service and
 * ProgressActivity. In parallel, when online, a Volley request fetches a JSON product list, which
 * is filtered, sorted by uid into static lists and rendered by loadAds as a promoted-app grid and
 * a top banner.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.talletor.slideshowmaker.MovieMaker.Picker.ImagePickerActivity;
import com.talletor.slideshowmaker.MovieMaker.Services.ReverseVideoSer;
import com.talletor.slideshowmaker.MovieMaker.Services.VideoMerger;
import com.talletor.slideshowmaker.MovieMaker.Services.VideoToMpr;
import com.talletor.slideshowmaker.MovieMaker.utils.StoragePaths;
import com.talletor.slideshowmaker.MovieMaker.eclass.AdScreen;
import com.talletor.slideshowmaker.MovieMaker.eclass.AppSettings;
import com.talletor.slideshowmaker.MovieMaker.eclass.Logger;
import com.talletor.slideshowmaker.MovieMaker.eclass.ScreenInfo;
import com.talletor.slideshowmaker.MovieMaker.multiple_media_picker.Gallery;
import com.talletor.slideshowmaker.MovieMaker.videoselectgallery.GallaryListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class AppFirst extends AppCompatActivity {

    /**
     * Captions of the six home tiles; each tile layout reuses the same inner ids, so these are
     * found within each tile's root view.
     */
    TextView editorLabel,
            videoAudioLabel,
            videoEditorLabel,
            reverseVideoLabel,
            videoMergerLabel,
            savedFilesLabel;
    /**
     * Buttons inside saveDialog; case 7 of onActivityResult rebinds them to the reverse-video
     * layout, and they stay bound to it afterwards.
     */
    Button saveButton,
            cancelButton;
    /**
     * Name typed into saveDialog; its text plus an extension becomes the output file name for
     * every save path.
     */
    EditText fileNameInput;
    /**
     * Request code for the startup permission prompt; onRequestPermissionsResult only reacts to
     * this value.
     */
    int permissionRequestCode = 1;
    /**
     * Asked for as a group both at startup and when the image editor tile is tapped without
     * storage access.
     */
    String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_SMS,
            Manifest.permission.CAMERA};
    /**
     * Scratch reference reassigned to each tile's root in turn while onCreate wires up the grid.
     */
    View itemView;
    /**
     * Non-cancelable dialog built in onCreate with the savevideo layout; case 7 swaps its content
     * view for the reverse-video layout.
     */
    Dialog saveDialog;
    ImageView
            editorIcon,
            videoEditorIcon,
            videoAudioIcon,
            reverseIcon,
            videoMergerIcon,
            savedFilesIcon;
    ImageLoader imageLoader;
    /**
     * Holds the last OK result intent, then is overwritten with the service intent built in a save
     * handler.
     */
    Intent pendingIntent;
    ProgressDialog progressDialog;
    MyApplication myApplication;
    /**
     * Checked radio button id from the reverse dialog, turned into the "fastmode" or "slowmode"
     * extra.
     */
    int reverseMode;
    AppSettings appSettings = new AppSettings();
    /**
     * Shared by the adapter and the top banner so every promoted-app icon uses the same
     * placeholder and caching rules.
     */
    public static DisplayImageOptions imageOptions;

    /**
     * Resolves a content URI to a file path by querying the MediaStore DATA column and reading the
     * first row. Returns null when the query yields no rows; the cursor is closed in both cases.
     */
    public final String getPathFromUri(Uri contentUri) {
        String path = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);

        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }

    /**
     * Only RESULT_OK results are handled; the request codes match the tiles: 2 video to audio, 3
     * trim, 5 merge, 7 reverse, 13 image slideshow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {

            // Kept on the activity so the result is reachable outside this call until a save
            // handler replaces it with a service intent.
            pendingIntent = intent;

            switch (requestCode) {
                // Video-to-audio: the dialog is shown first, then a save handler is attached only
                // when the URI text contains "video". The "image" test runs first, so a URI
                // containing both words gets no handler here.
                case 2:
                    saveDialog.show();
                    final Uri videoUri = intent.getData();
                    String audioUriText = videoUri.toString();
                    if (audioUriText.contains("image")) {

                    } else if (audioUriText.contains("video")) {

                        saveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The output is audioFolder plus the typed name plus ".mp3", e.g.
                                // "song" gives audioFolder/song.mp3. The existence check runs only
                                // after the empty-name check passes.
                                File f =
                                        new File(StoragePaths.audioFolder,
                                                fileNameInput.getText().toString() + ".mp3");
                                if (!fileNameInput.getText().toString().equals("")) {
                                    if (f.exists()) {
                                        Toast.makeText(AppFirst.this, "File All Ready Exist", Toast.LENGTH_SHORT).show();
                                    } else {

                                        // The service intent carries only the name extra, so the
                                        // source path and duration reach the service through
                                        // MyApplication's static state, which must be set before
                                        // startService.
                                        MyApplication.setVideoPath(getPathFromUri(videoUri));

                                        // A throwaway MediaPlayer is created just to read the
                                        // duration in milliseconds and is released right after.
                                        MediaPlayer player = MediaPlayer
                                                .create(AppFirst.this, Uri.parse(MyApplication
                                                        .getVideoPath()));
                                        MyApplication.setDuration(player.getDuration());
                                        player.release();

                                        pendingIntent = new Intent(AppFirst.this, VideoToMpr.class);
                                        saveDialog.dismiss();
                                        pendingIntent.putExtra("name", fileNameInput.getText().toString());
                                        startService(pendingIntent);
                                        // CLEAR_TOP removes activities above an existing
                                        // ProgressActivity; the service is identified by the
                                        // string "VideoToMpr.class".
                                        Intent mIntent = new Intent(AppFirst.this, ProgressActivity.class);
                                        mIntent.putExtra("service", "VideoToMpr.class");
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        mIntent.putExtra("from", "reversevideo");
                                        startActivity(mIntent);
                                        // Only this branch finishes the home screen after starting
                                        // its job; the merge and reverse branches leave it on the
                                        // back stack.
                                        finish();
                                    }
                                } else {
                                    Toast.makeText(AppFirst.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                    }
                    break;
                // Trim: no dialog; the file path and total duration in milliseconds are handed
                // straight to TrimmerActivity as extras.
                case 3:
                    final Uri videouri = intent.getData();
                    String trimUriText = videouri.toString();
                    if (trimUriText.contains("image")) {

                    } else if (trimUriText.contains("video")) {
                        Intent mIntent = new Intent(AppFirst.this, TrimmerActivity.class);
                        mIntent.putExtra("EXTRA_VIDEO_PATH", StoragePaths.getPathFromUri
                                (AppFirst.this, videouri));
                        MediaPlayer player = MediaPlayer.create(AppFirst.this, videouri);
                        mIntent.putExtra("VIDEO_TOTAL_DURATION", player.getDuration());
                        player.release();
                        startActivity(mIntent);
                    }
                    break;
                // Merge: the picker returns a list of path strings under "result". The save
                // handler reads it on every tap, so the duration sum is recomputed each time Save
                // is pressed.
                case 5:
                    saveDialog.show();
                    saveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> paths = intent.getStringArrayListExtra("result");


                            // Fewer than two paths stops the save, and the dialog stays open so
                            // the user can cancel.
                            if (paths.size() < 2) {
                                Toast.makeText(AppFirst.this, "Please Select Minimume Two Video", Toast.LENGTH_LONG).show();
                            } else {
                                // Durations are summed as a float and cast to int when stored,
                                // e.g. clips of 3000 ms and 4500 ms give 7500.
                                float duration = 0;
                                for (int i = 0; i < paths.size(); i++) {
                                    MediaPlayer player = MediaPlayer
                                            .create(AppFirst.this, Uri.parse(paths.get(i)));
                                    duration = duration + player.getDuration();
                                    player.release();
                                }

                                File f =
                                        new File(StoragePaths.mergedVideoFolder,
                                                fileNameInput.getText().toString() + ".mp4");
                                if (!fileNameInput.getText().toString().equals("")) {
                                    if (f.exists()) {
                                        Toast.makeText(AppFirst.this, "File All Ready Exist", Toast.LENGTH_SHORT).show();
                                    } else {

                                        MyApplication.setDuration((int) (duration));
                                        // The merger service gets the input list and total
                                        // duration through MyApplication, with only the output
                                        // name on its intent.
                                        MyApplication.setVideoPaths(paths);

                                        pendingIntent = new Intent(AppFirst.this, VideoMerger.class);
                                        saveDialog.dismiss();
                                        pendingIntent.putExtra("name", fileNameInput.getText().toString());
                                        startService(pendingIntent);

                                        Intent mIntent = new Intent(AppFirst.this, ProgressActivity.class);
                                        mIntent.putExtra("service", "VideoMerger.class");
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        mIntent.putExtra("from", "reversevideo");
                                        startActivity(mIntent);
                                    }
                                } else {
                                    Toast.makeText(AppFirst.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                    });
                    break;
                // Reverse: the dialog content is replaced by a layout with a mode selector, so the
                // button and input fields must be found again. The cancel listener is reattached
                // because the old buttons are no longer in the dialog.
                case 7:
                    saveDialog.setContentView(R.layout.save_reverse_video);

                    saveButton = (Button) saveDialog.findViewById(R.id.save);
                    fileNameInput = (EditText) saveDialog.findViewById(R.id.savefile);
                    cancelButton = (Button) saveDialog.findViewById(R.id.cancel);
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            saveDialog.dismiss();
                        }
                    });
                    saveDialog.show();

                    final Uri reverseVideoUri = intent.getData();
                    String reverseUriText = reverseVideoUri.toString();
                    // Only URIs whose text contains "video" get a save handler; others just leave
                    // the dialog open.
                    if (reverseUriText.contains("video")) {
                        saveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The output goes to reverseVideoFolder as name plus ".mp4"; an
                                // existing file blocks the save with a toast.
                                File f =
                                        new File(StoragePaths.reverseVideoFolder,
                                                fileNameInput.getText().toString() + ".mp4");
                                if (!fileNameInput.getText().toString().equals("")) {
                                    if (f.exists()) {
                                        Toast.makeText(AppFirst.this, "File All Ready Exist", Toast.LENGTH_SHORT).show();
                                    } else {

                                        MyApplication
                                                .setVideoPath(getPathFromUri(reverseVideoUri));

                                        MediaPlayer player = MediaPlayer
                                                .create(AppFirst.this, Uri.parse
                                                        (MyApplication.getVideoPath())
                                                );
                                        MyApplication.setDuration(player.getDuration());
                                        player.release();

                                        pendingIntent = new Intent(AppFirst.this, ReverseVideoSer.class);
                                        saveDialog.dismiss();
                                        pendingIntent.putExtra("name", fileNameInput.getText().toString());

                                        // The dialog was dismissed above, but its views are still
                                        // attached to it, so the radio group can still be read
                                        // here.
                                        reverseMode = ((RadioGroup) saveDialog.findViewById(R.id.reversetype))
                                                .getCheckedRadioButtonId();
                                        // Only the fastmode button yields "fastmode". Any other
                                        // checked id, including -1 when nothing is checked, yields
                                        // "slowmode".
                                        pendingIntent
                                                .putExtra("type", reverseMode == R.id.fastmode ? "fastmode" :
                                                        "slowmode");
                                        startService(pendingIntent);
                                        Intent mIntent = new Intent(AppFirst.this, ProgressActivity.class);
                                        // Unlike the other branches, this puts the Class object
                                        // itself as the "service" extra rather than a string.
                                        mIntent.putExtra("service", ReverseVideoSer.class);
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        mIntent.putExtra("from", "reversevideo");
                                        startActivity(mIntent);
                                    }
                                } else {
                                    Toast.makeText(AppFirst.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                    }
                    break;
                // Image slideshow: the picked URIs are kept in a static list, and
                // MyApplication.selectedImages is cleared and refilled with their string forms
                // before PhotoSelection opens.
                case 13:
                    AppFirst.pickedImageUris = intent.getParcelableArrayListExtra("image_uris");
                    MyApplication.selectedImages.clear();
                    for (int i = 0; i < AppFirst.pickedImageUris.size(); i++) {
                        MyApplication.addImage(AppFirst.pickedImageUris.get(i).toString());
                    }
                    startActivity(new Intent(AppFirst.this, PhotoSelection.class));
                    break;
            }
        }
    }

    /**
     * Builds the home screen: window flags, image loader, screen metrics, the permission prompt,
     * the save dialog, tile handlers, the promo fetch and the dialog banner ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this activity is in front, since processing jobs can run
        // for a while.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_app_first);

        // The callback returns false for every message, so the message posted when the top banner
        // icon finishes loading falls through to the Handler's own handleMessage.
        handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                return false;
            }
        });


        // The image loader is a process-wide singleton configured here; all three placeholder
        // states use the app icon, and results are cached in memory and on disk.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions.Builder builder;
        builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.drawable.appiconmain);
        builder.showImageOnFail(R.drawable.appiconmain);
        builder.showImageOnLoading(R.drawable.appiconmain);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        imageOptions = builder.build();

        // Raw pixel size is copied into ScreenInfo before init, because the adapter and banner
        // size their views from ScreenInfo.width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenInfo.width = metrics.widthPixels;
        ScreenInfo.height = metrics.heightPixels;

        ScreenInfo.init(this);

        myApplication = MyApplication.getInstance();


        //permissions
        if (!hasPermissions(this, requiredPermissions)) {
            // Prompts for the whole set on start when any permission is missing; the answer is
            // handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
        }


        // Non-cancelable, so touches outside or the back key do not close it; only Cancel or a
        // successful save dismiss it.
        saveDialog = new Dialog(this);
        saveDialog.setContentView(R.layout.savevideo);
        saveDialog.setCancelable(false);
        fileNameInput = (EditText) saveDialog.findViewById(R.id.savefile);
        saveButton = (Button) saveDialog.findViewById(R.id.save);
        cancelButton = (Button) saveDialog.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");

        // Each tile is an included layout whose icon and caption share the ids imgeditor and
        // txteditor, so lookups are scoped to the tile root.
        itemView = findViewById(R.id.editor);
        editorIcon = (ImageView) itemView.findViewById(R.id.imgeditor);
        editorLabel = (TextView) itemView.findViewById(R.id.txteditor);
        editorLabel.setText(getResources().getString(R.string.musicvideomaker));
        editorIcon.setImageResource(R.drawable.ic_video);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Below API 23 permissions are granted at install, so the picker opens directly.
                // On newer versions it needs READ_EXTERNAL_STORAGE granted, otherwise the full set
                // is requested if any is missing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startActivityForResult(new Intent(AppFirst.this, ImagePickerActivity.class), 13);
                } else {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(AppFirst.this, ImagePickerActivity.class), 13);
                    } else {
                        if (!hasPermissions(AppFirst.this, requiredPermissions)) {
                            ActivityCompat.requestPermissions(AppFirst.this, requiredPermissions, permissionRequestCode);
                        }
                    }
                }

            }
        });

        itemView = findViewById(R.id.videoaudio);
        videoAudioIcon = (ImageView) itemView.findViewById(R.id.imgeditor);
        videoAudioLabel = (TextView) itemView.findViewById(R.id.txteditor);
        videoAudioLabel.setText(getResources().getString(R.string.videotomp3));
        videoAudioIcon.setImageResource(R.drawable.ic_videoaudio);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The static pickMode doubles as the request code, so onActivityResult sees 2 for
                // this tile.
                pickMode = 2;
                Intent it = new Intent();
                it.setClass(getApplicationContext(), GallaryListActivity.class);
                startActivityForResult(it, pickMode);


            }
        });

        itemView = findViewById(R.id.videoeditor);
        videoEditorIcon = (ImageView) itemView.findViewById(R.id.imgeditor);
        videoEditorLabel = (TextView) itemView.findViewById(R.id.txteditor);
        videoEditorLabel.setText(getResources().getString(R.string.videoeditor));
        videoEditorIcon.setImageResource(R.drawable.ic_edit);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same gallery list as the audio tile; only the request code 3 selects trimming
                // instead of conversion.
                pickMode = 3;
                Intent it = new Intent();
                it.setClass(getApplicationContext(), GallaryListActivity.class);
                startActivityForResult(it, pickMode);
            }
        });

        itemView = findViewById(R.id.reversevideo);
        reverseIcon = (ImageView) itemView.findViewById(R.id.imgeditor);
        reverseVideoLabel = (TextView) itemView.findViewById(R.id.txteditor);
        reverseVideoLabel.setText(getResources().getString(R.string.reversevideo));
        reverseIcon.setImageResource(R.drawable.ic_fast_rewind);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the system video picker, whose result data is a content URI that
                // getPathFromUri can resolve.
                Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(it, 7);
            }
        });
        itemView = findViewById(R.id.videomerger);
        videoMergerIcon = (ImageView) itemView.findViewById(R.id.imgeditor);
        videoMergerLabel = (TextView) itemView.findViewById(R.id.txteditor);
        videoMergerLabel.setText(getResources().getString(R.string.videomerger));
        videoMergerIcon.setImageResource(R.drawable.ic_videomerger);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The multi-select gallery returns its selection as the "result" string list that
                // case 5 reads.
                Intent intent = new Intent(AppFirst.this, Gallery.class);
                intent.putExtra("title", "Select media");
                startActivityForResult(intent, 5);
            }
        });
        itemView = findViewById(R.id.savedfiles);
        savedFilesIcon = (ImageView) itemView.findViewById(R.id.imgeditor);
        savedFilesLabel = (TextView) itemView.findViewById(R.id.txteditor);
        savedFilesLabel.setText(getResources().getString(R.string.savefile));
        savedFilesIcon.setImageResource(R.drawable.ic_save);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saved files need no result, so a plain startActivity is used.
                startActivity(new Intent(AppFirst.this, SaveItems.class));
            }
        });
        // Offline launches skip the fetch entirely, so the promo grid and banner stay in their
        // layout-defined state.
        if (isOnline()) {
            Logger.log(">>>>...loadallproducts");
            Logger.log(">>json = getjson");
            // Volley delivers both listeners on the main thread, which lets onResponse touch views
            // through loadAds.
            final StringRequest request = new StringRequest(AppFirst.productsUrl, new Response.Listener<String>() {
                public void onResponse(String json) {
                    Logger.log(">>json = " + json);
                    try {
                        // Expects a top-level object with a "products" array. A parse error jumps
                        // to the catch and leaves whatever lists were filled so far.
                        productsArray = new JSONObject(json).getJSONArray("products");

                        // All six lists are cleared first so that a repeated fetch does not append
                        // duplicates to the static lists.
                        AppFirst.featuredApps.clear();
                        AppFirst.this.featuredIds.clear();
                        AppFirst.regularApps.clear();
                        AppFirst.this.regularIds.clear();
                        AppFirst.sortedRegularApps.clear();
                        AppFirst.sortedFeaturedApps.clear();

                        int i = 0;
                        for (; i < productsArray.length(); ++i) {
                            JSONObject e = productsArray.getJSONObject(i);
                            // getQueryParameter returns null when the link has no id parameter,
                            // and the check below then keeps the entry.
                            String packageId = Uri.parse(e.getString("url")).getQueryParameter("id");
                            // skip this app and apps already installed (package id taken from the link's query)
                            if (!(e.getString("url").contains(getPackageName())) && !(packageId != null && AppFirst.this
                                    .isAppInstalled(packageId))) {
                                final String uid = e.getString("uid");
                                final String name = e.getString("name");
                                final String url = e.getString("url");
                                final String appname = e.getString("appname");
                                final String icon = e.getString("icontype");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("uid", uid);
                                map.put("name", name);
                                map.put("url", url);
                                map.put("appname", appname);
                                map.put("icon", icon);
                                // icontype 1 marks a featured entry; every other number goes to
                                // the regular list.
                                if (Integer.parseInt(icon) == 1) {
                                    AppFirst.featuredApps.add(map);
                                    AppFirst.this.featuredIds.add(Integer.parseInt(uid));
                                } else {
                                    AppFirst.regularApps.add(map);
                                    AppFirst.this.regularIds.add(Integer.parseInt(uid));
                                }
                            }
                        }

                        // Orders entries by numeric uid: ids are sorted ascending, then each id
                        // collects every map with that uid. For example, featured uids 9 and 4
                        // give map 4 then map 9. Two entries sharing a uid put that uid in the
                        // list twice, so each such map is added twice.
                        Collections.sort(AppFirst.this.featuredIds);
                        for (i = 0; i < AppFirst.this.featuredIds.size(); i++) {
                            for (int j = 0; j < AppFirst.featuredApps.size(); j++) {
                                // The left side is an Integer and the right an int, so == unboxes
                                // and compares values rather than references.
                                if (AppFirst.this.featuredIds.get(i) == Integer
                                        .parseInt(AppFirst.featuredApps.get(j).get("uid"))) {
                                    AppFirst.sortedFeaturedApps.add(AppFirst.featuredApps.get(j));
                                }
                            }
                        }

                        Collections.sort(AppFirst.this.regularIds);
                        for (i = 0; i < AppFirst.this.regularIds.size(); i++) {
                            for (int j = 0; j < AppFirst.regularApps.size(); j++) {
                                if (AppFirst.this.regularIds.get(i) == Integer
                                        .parseInt(AppFirst.regularApps.get(j).get("uid"))) {
                                    AppFirst.sortedRegularApps.add(AppFirst.regularApps.get(j));
                                }
                            }
                        }


                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                    // Runs after the catch as well, so the grid is built from whatever sorted
                    // lists exist even when parsing failed.
                    loadAds();
                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {
                    // Fetch errors are only printed; the promo views are not touched.
                    error.printStackTrace();
                }
            });

            Volley.newRequestQueue(AppFirst.this).add(request);
        }


        // Called after the tiles are wired and the fetch is queued.
        ScreenInfo.prepare(this);

        // The banner ad lives inside the save dialog's original layout and is loaded once here.
        AdView mAdView = (AdView) saveDialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Filled from case 13 and read in the same call to copy the URIs into MyApplication.
     */
    public static ArrayList<Uri> pickedImageUris;
    /**
     * Set by the audio and editor tiles just before it is passed as the request code.
     */
    public static int pickMode;
    /**
     * Icon file names from the product list are appended to this base to form the image URL.
     */
    public static String imageBaseUrl = "http://promo.example/videoplayerads/image/";
    /**
     * Endpoint of the Volley request in onCreate; the response must hold a "products" array.
     */
    public static String productsUrl = "http://promo.example/videoplayerads/get_all_products.php";
    JSONArray productsArray = null;
    int placeholderIndex = 0;
    /**
     * Parallel to featuredApps and regularApps; they are sorted to fix the order of the sorted
     * lists.
     */
    ArrayList<Integer> featuredIds = new ArrayList<>();
    ArrayList<Integer> regularIds = new ArrayList<>();

    /**
     * The sorted lists are what loadAds reads; the unsorted ones are only intermediate storage
     * during parsing.
     */
    public static ArrayList<HashMap<String, String>> sortedFeaturedApps = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> featuredApps = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> sortedRegularApps = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> regularApps = new ArrayList<>();

    /**
     * Three parallel lists indexed by grid position: icon file name, display name and link of each
     * featured app.
     */
    public static ArrayList<String> imageNames = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appUrls = new ArrayList<>();
    public static Handler handler;

    /**
     * Grid adapter for promoted apps. The item count comes from the list passed in (imageNames in
     * loadAds), while name, icon and link are read from the static parallel lists at the same
     * position.
     */
    public final class AppsAdapter extends RecyclerView.Adapter {
        ArrayList<String> appNameList = new ArrayList<>();
        private Context context;

        public AppsAdapter(Context context, ArrayList<String> appNameList) {
            this.context = context;
            this.appNameList = appNameList;
        }

        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the card's size is set in code by AppViewHolder
            // instead of by layout parameters from the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            return new AppViewHolder(view);
        }

        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppViewHolder viewHolder = (AppViewHolder) holder;

            viewHolder.nameView.setText(appNames.get(position));
            try {
                // The icon URL is the base URL plus the stored file name; placeholders from
                // imageOptions cover loading and failure, and the listener callbacks do nothing.
                ImageLoader.getInstance()
                        .displayImage(AppFirst.imageBaseUrl + imageNames.get(position),
                                viewHolder.iconView, AppFirst.imageOptions, new ImageLoadingListener() {
                                    public void onLoadingStarted(String imageUri, View view) {

                                    }

                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                    }

                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                    }

                                    public void onLoadingCancelled(String imageUri, View view) {

                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        public final int getItemCount() {
            return appNameList.size();
        }
    }

    /**
     * Sizes each promo card from the screen width and opens the app's link when the card is
     * tapped.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        ImageView iconView;
        CardView cardView;

        public AppViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            iconView = (ImageView) view.findViewById(R.id.android_gridview_image_ads);
            nameView = (TextView) view.findViewById(R.id.appname_gridview_ads);
            cardView = (CardView) view.findViewById(R.id.card_view_ads_item);
            // The layout params objects are edited in place. With ScreenInfo.width 1080 the card
            // is 308 by 322 pixels and the icon 180 square.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)cardView.getLayoutParams();
            lp.width = (int)(ScreenInfo.width / 3.5);
            lp.height = (int)(ScreenInfo.width / 3.35);

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)iconView.getLayoutParams();
            lp2.width = ScreenInfo.width / 6;
            lp2.height = ScreenInfo.width / 6;
        }

        /**
         * The link at the clicked adapter position opens with ACTION_VIEW in a separate document
         * task that keeps no history entry. If no activity accepts that intent, it retries with a
         * plain ACTION_VIEW intent.
         */
        public final void onClick(View v) {
            int position = getAdapterPosition();
            String url = appUrls.get(position);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent
                    .FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent);

            }
            catch (ActivityNotFoundException e)
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            }

        }
    }

    /**
     * Rebuilds the parallel lists from sortedFeaturedApps only, so regular apps never appear in
     * the grid or the banner. It then shows the grid card with a three-column adapter and fills
     * the top banner.
     */
    final void loadAds() {
        appNames.clear();
        imageNames.clear();
        appUrls.clear();
        try {
            for (int i = 0; i < AppFirst.sortedFeaturedApps.size(); i++) {
                AppFirst.appNames.add(AppFirst.sortedFeaturedApps.get(i).get("appname"));
                AppFirst.imageNames.add(AppFirst.sortedFeaturedApps.get(i).get("name"));
                AppFirst.appUrls.add(AppFirst.sortedFeaturedApps.get(i).get("url"));
            }

            Logger.log(">>>adapteer");
            ((CardView)findViewById(R.id.card_view_adsgrid)).setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyler_grid_ads);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new AppsAdapter(this, AppFirst.imageNames));
            try {
                Logger.log(">>>feature app ");
                // Picks the banner app at index 7, or the last one when fewer exist; 12 apps give
                // 7 and 3 apps give 2. With no featured apps top is -1, and the lookups below
                // throw and are caught and logged.
                final int top = Math.min(7, AppFirst.appNames.size() - 1);
                ((CardView)findViewById(R.id.lineartopAdcard)).setVisibility(View.VISIBLE);
                ImageView topAdIcon = (ImageView)findViewById(R.id.topadicon);
                LinearLayout topLayout = (LinearLayout)findViewById(R.id.lineartopAd);
                topLayout.setVisibility(View.VISIBLE);
                TextView topAdName = (TextView)findViewById(R.id.topadname);
                topAdName.setVisibility(View.VISIBLE);
                TextView topTv = (TextView)findViewById(R.id.topadsinstall);
                topTv.setVisibility(View.VISIBLE);
                // The install label pulses continuously to draw attention.
                setAlphaAnimation(topTv);
                // Sizes scale with the screen width; at 1080 pixels the icon is 216 square and the
                // install label 270 by 135.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)topAdIcon.getLayoutParams();
                lp.width = ScreenInfo.width / 5;
                lp.height = ScreenInfo.width / 5;
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)topTv.getLayoutParams();
                lp2.width = ScreenInfo.width / 4;
                lp2.height = ScreenInfo.width / 8;
                try {

                    ImageLoader.getInstance().displayImage(AppFirst.imageBaseUrl + AppFirst.imageNames.get(top),
                            topAdIcon, AppFirst.imageOptions,
                            new ImageLoadingListener() {

                                public void onLoadingStarted(String s, View v) {

                                }

                                @Override
                                public void onLoadingFailed(String s, View v, FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String s, View v, Bitmap bitmap) {
                                    // Posts a message with arg1 set to 1 to the handler from
                                    // onCreate once the banner icon has loaded.
                                    Message msg = Message.obtain();
                                    msg.arg1 = 1;
                                    AppFirst.handler.sendMessage(msg);
                                }

                                @Override
                                public void onLoadingCancelled(String s, View v) {

                                }

                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                topAdName.setText(AppFirst.appNames.get(top));


                // Uses the same link-opening rule as the grid cards, with the captured index top.
                topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = AppFirst.appUrls.get(top);
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent
                                .FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(intent);

                        }
                        catch (ActivityNotFoundException e)
                        {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url)));
                        }
                    }
                });
            } catch (Exception e) {
                Logger.log(">>>feature app " + e.toString());
                e.printStackTrace();
            }
        }catch (Exception e)
        {
            Logger.log(">>>catcj = " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Reports a package as installed unless getPackageInfo throws NameNotFoundException; used to
     * hide promos for apps already on the device.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean available = true;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            available = false;
        }
        return available;
    }
    /**
     * Fades the view from 60% to full opacity over 300 ms, then reverses, repeating forever.
     */
    public void setAlphaAnimation(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 1.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }
    @Override
    public void onBackPressed() {
        if (isOnline()) {

            startActivity(new Intent(this, AdScreen.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage("Do you wan to Exit?");
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            Process.killProcess(Process.myPid());
                        }
                    });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }

    }

    /**
     * Online means an active network exists and reports itself connected; no active network counts
     * as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Returns false at the first permission not granted. It returns true below API 23, where
     * runtime checks do not apply, and when the context or the array is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // The privacy item opens DisplayPData; returning false still lets the usual menu dispatch
        // run.
        menu.findItem(R.id.privacy).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                startActivity(new Intent(AppFirst.this, DisplayPData.class));
                return false;
            }
        });

        // The superclass result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the startup prompt's code is handled, and only the first result, which belongs to
        // WRITE_EXTERNAL_STORAGE.
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                // When that was denied, READ_EXTERNAL_STORAGE is requested on its own under code
                // 5. That later result does not match permissionRequestCode, so this method
                // ignores it.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    AppFirst.this.requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                }
            }
        }
    }

}
