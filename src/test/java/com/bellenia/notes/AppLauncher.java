/*
 * Boots MainActivity under Robolectric with the launcher intent, walks the visible view tree
 * printing each text or content description, and then draws the decor view into a bitmap saved as
 * a PNG. Native graphics mode makes the drawing real, and the fixed 360x640dp xxhdpi qualifiers
 * fix the screen size.
 */
package com.bellenia.notes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellenia.notes.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app the way the launcher does, prints the texts the screen shows and writes a PNG of
 * it. Not a test: run it with `mvn -q test -Dtest=AppLauncher [-Dscreenshot=file.png]`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start, resume and visible, so the decor view is laid out and has a
        // width and height before the bitmap is made.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // The size comes from the laid-out decor: 360x640dp at xxhdpi, a 3x density, gives
        // 1080x1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The screenshot system property picks the output path; without it the PNG goes to
        // target/screen.png.
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    /**
     * Depth-first walk; isShown is false when the view or any ancestor is not visible, so a hidden
     * branch is skipped whole.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // Non-empty text wins over the description; a TextView with empty text falls through and
        // prints its description in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
