/*
 * Drives the app end to end under Robolectric with native graphics: it opens the main screen,
 * prints the spinner title and the visible texts of each row, waits until every image has loaded,
 * and renders the window into a PNG. Both helpers walk the view tree recursively, one to check the
 * images and one to collect the texts.
 */
package com.evsalin.free;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the app as a user does, against the stand-in server, prints what the main
 * screen shows and writes target/main-screen.png. Run with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Host.start();
        MainActivity activity = Host.openMain();
        // The title view is found first, and then both title and subtitle are looked up from its
        // root view.
        View spinner = activity.findViewById(R.id.spinner_main_title).getRootView();
        System.out.println("Title: " + ((TextView) spinner.findViewById(R.id.spinner_main_title)).getText()
                + " " + ((TextView) spinner.findViewById(R.id.spinner_main_subtitle)).getText());
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            // getView with a null convertView inflates a fresh row for each position, so every row
            // is printed, not only the ones on screen.
            System.out.println(texts(activity.adapter.getView(i, null, activity.lv_matches), new StringBuilder()));
        }
        Host.waitUntil(() -> imagesShown(activity.lv_matches));
        // A further second of looper time lets main-thread work queued after the images run before
        // the snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /** Whether every image on the screen has arrived. */
    static boolean imagesShown(View view) {
        // An ImageView counts as shown once it has any drawable, and the recursion stops there.
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        // The instanceof test sits in the loop condition, so a leaf view that is not an ImageView
        // skips the loop and counts as shown.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!imagesShown(((ViewGroup) view).getChildAt(i))) return false;
        }
        return true;
    }

    /** The texts a row shows, in layout order. */
    static StringBuilder texts(View view, StringBuilder out) {
        // Only visible TextViews are collected, each followed by two spaces; buttons are TextViews
        // too, while hidden texts and non-text leaves add nothing.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
