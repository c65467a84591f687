package jalsalin.com.stockmarketsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The host's part of a run under Robolectric, shared by the start command (StartApp) and the
 * tests: the stub servers on this machine with the base-URL settings pointing at them, the
 * providers that the platform would create from the manifest, starting the activities that the
 * app asks for, waiting while the app's threads work, and reading what the screen shows.
 */
public final class AppHost {
    private static StubServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    private AppHost() {
    }

    /** Starts the stub servers once per JVM and points the app's base URLs at them. */
    public static synchronized StubServer servers() {
        if (server == null) {
            try {
                server = StubServer.start(0, 0, "stubs/coins.csv");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            for (Map.Entry<String, String> setting : server.settings().entrySet()) {
                System.setProperty(setting.getKey(), setting.getValue());
            }
        }
        return server;
    }

    /** Launches the app from its launcher, as the platform would. */
    public static Activity start() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        return launch(new Intent(RuntimeEnvironment.getApplication(),
                jalsalin.com.stockmarketsimulator.activity.SplashActivity.class));
    }

    public static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            launched.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Destroys the activities that this test launched (a test's @After), so that no screen of a
     * finished test takes its threads' late answers while the next test sets up.
     */
    public static void closeActivities() {
        for (ActivityController<?> controller : launched) {
            if (controller.get().getApplication() == RuntimeEnvironment.getApplication()) {
                controller.close();
            }
        }
        launched.clear();
    }

    /** Waits for the next activity that the app starts, and starts it. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitUntil("an activity is started", () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return launch(next[0]);
    }

    /**
     * Runs the main looper until the condition holds, while the app's threads and servers work; the
     * looper's clock moves on with the real one, so delayed posts run too.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting until " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the visible text views in a part of a screen (a fragment's view, a list). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
