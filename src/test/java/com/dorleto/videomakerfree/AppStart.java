/*
 * Walks the app screen by screen under Robolectric, starting from the launcher intent. Each screen
 * is built with that intent and its view tree is printed. The screen is then drawn to a bitmap and
 * saved. The loop follows the next activity that the application starts, idling the main looper so
 * that delayed starts still happen, and ends once no screen opens.
 */
package com.dorleto.videomakerfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host as Android does: the application, then the launcher activity, then each screen
 * that it starts. Prints each screen's visible views and writes a PNG of it under target/.
 * Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The intent's component names the class; asSubclass throws if that class is not an
            // Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and makes the window visible, so the decor view has
            // its size before it is drawn.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + screen.getName());
            print(root);
            // createBitmap throws for a zero width or height, so the root must have been laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream throws if the target folder does not exist.
            try (FileOutputStream out = new FileOutputStream("target/" + screen.getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Taking the intent removes it from the shadow's list, so each started screen is
            // visited once.
            intent = shadowOf(app).getNextStartedActivity();
            // At most 20 waits of 500 ms, which is 10 s of looper time, catches delayed starts
            // such as the splash timer; if none comes, intent stays null and the walk ends.
            for (int i = 0; intent == null && i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private void print(View view) {
        // Returning before the recursion also skips every child of a hidden view.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not in the resources, such as generated
            // ones.
            String id = view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(id + " " + view.getClass().getSimpleName() + text);
        } else if (view instanceof TextView) {
            System.out.println("- TextView \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
