package de.zalrevia.twittermodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: runs the app as a user would here, under Robolectric against the stand-in. It starts
 * MainActivity, taps the FAB, waits for the timeline, taps its photo and writes a screenshot of
 * each screen to target/screenshots. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        StubServer.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        screenshot(main, "1_main");

        main.findViewById(R.id.fab).performClick();
        Activity detail = Robolectric.buildActivity(Act_TwitterDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = detail.findViewById(R.id.rv_tweets);
        StubServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        ImageView photo = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image);
        StubServer.waitFor(() -> photo.getDrawable() != null);
        screenshot(detail, "2_timeline");

        photo.performClick();
        Activity image = Robolectric.buildActivity(Act_TwitterImage.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ImageView full = image.findViewById(R.id.iv_image);
        StubServer.waitFor(() -> full.getDrawable() != null);
        screenshot(image, "3_image");
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw starts Glide's cross-fade; the second shows it finished.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
