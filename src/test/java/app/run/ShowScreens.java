package app.run;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.testing.AppTest;

import com.app.poll.Views.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts App and the launcher SplashScreen, follows the app to the
 * screen it lands on, and writes a PNG of each screen it shows under target/screens. Not part of
 * the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreens extends AppTest {
    @Test
    public void start() throws Exception {
        Activity screen = launch(SplashScreen.class, null);
        for (int i = 0; screen != null; i++) {
            write(screen, i);
            screen = org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() == null ? null : follow(screen);
        }
    }

    private static void write(Activity screen, int index) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", index + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
