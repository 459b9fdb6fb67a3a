/*
 * Saves the rendered home screen as a PNG. It starts AppFirst after Host.servePromo, waits for the
 * promo grid, waits two more seconds, then draws the decor view into a bitmap of the view's own
 * size.
 */
package com.talletor.slideshowmaker.MovieMaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lovemoviemaker.birthdaymoviemaker.video.editorjoiner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches the launcher activity with the promo stand-in served on loopback and writes a
 * picture of the home screen to target/home.png. Run it by name: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h920dp")
public class Start {

    @Test
    public void start() throws Exception {
        Host.servePromo();
        final AppFirst home = Robolectric.buildActivity(AppFirst.class).setup().get();
        Host.waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyler_grid_ads)).getChildCount() > 0);
        // A fixed two-second wait, because grid children can appear before their icons have been
        // drawn.
        long iconsLoaded = System.currentTimeMillis() + 2000;
        Host.waitFor(() -> System.currentTimeMillis() > iconsLoaded);
        View screen = home.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, which follows the w360dp-h920dp
        // qualifier.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/home.png");
    }
}
