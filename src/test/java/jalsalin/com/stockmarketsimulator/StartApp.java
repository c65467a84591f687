package jalsalin.com.stockmarketsimulator;

import android.app.Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not a test: surefire runs it only when asked by name). Starts
 * the stub servers, launches the app from its launcher under Robolectric, follows the activities
 * it opens, then prints the screen's activity and texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity shown = AppHost.follow();
        long settled = System.currentTimeMillis() + 3000;
        AppHost.waitUntil("the screen settles", () -> System.currentTimeMillis() > settled);
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : AppHost.texts(shown)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        AppHost.screenshot(shown, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
