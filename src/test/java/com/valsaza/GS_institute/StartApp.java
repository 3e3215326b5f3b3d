/*
 * Launches the splash screen under Robolectric with native graphics, then keeps opening whatever
 * intent was last started until no new one appears, so the final activity is the screen the app
 * settles on. The first intent comes from App.awaitStarted and each later one from settle, which
 * gives null to end the loop. The decor view of that last activity is drawn into a bitmap, written
 * out as a PNG, and its visible text is printed.
 */
package com.valsaza.GS_institute;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsaza.GS_institute.ui.startup.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a new user opening it would: the launcher against the stub server, then each
 * screen it asks for, until it settles. Saves the last screen as target/start.png and prints its
 * texts. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // Must run before buildActivity, because setup() drives the splash through onCreate,
        // onStart and onResume straight away.
        App.server();
        Activity screen = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Each pass replaces screen with the activity App.open returns, so after the loop screen
        // holds the last one opened. If the first intent is null, screen stays the splash.
        for (Intent next = App.awaitStarted(); next != null; next = settle())
            screen = App.open(next);
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this relies on the decor view
        // having been laid out with a real size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so Android ignores the quality argument of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
    }

    /**
     * Polls for up to 2000 ms, each round calling App.waitFor and then App.nextStarted with a 50
     * ms sleep. It returns the first intent found, or null if time runs out or the thread is
     * interrupted.
     */
    private static Intent settle() {
        long end = System.currentTimeMillis() + 2000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end)
            try {
                App.waitFor(() -> true);
                next = App.nextStarted();
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        return next;
    }

    /**
     * Walks the view tree depth first, skipping any subtree that isn't shown. For each TextView it
     * prints the text, or the hint in brackets when the text is empty; empty views with no hint
     * print nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0)
                System.out.println("  " + text.getText());
            else if (text.getHint() != null)
                System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
