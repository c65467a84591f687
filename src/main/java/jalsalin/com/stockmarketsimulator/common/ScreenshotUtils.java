package jalsalin.com.stockmarketsimulator.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import jalsalin.com.stockmarketsimulator.Log.GLog;

/**
 * Takes a picture of the current screen and shares it, with a text, through the system share
 * sheet (the user picks Twitter there).
 */
public class ScreenshotUtils {
    private static final ScreenshotUtils instance = new ScreenshotUtils();

    public interface ShareListener {
        void onFinish();
    }

    private ScreenshotUtils() {
    }

    public static ScreenshotUtils getInstance() {
        return instance;
    }

    /**
     * Draws the activity's window into a bitmap; null when the window has no size yet.
     */
    public Bitmap takeScreenshotForScreen(Activity activity) {
        try {
            View view = activity.getWindow().getDecorView().getRootView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Opens the share sheet with the text and, when it could be stored in the gallery, the
     * picture; closes the popup and then tells the listener that the share was started.
     */
    public void shareTwitter(Bitmap bitmap, Activity activity, PopupWindow popupWindow, String text, ShareListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        if (bitmap != null) {
            try {
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Screenshot", null);
                if (path != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
        }
        activity.startActivity(Intent.createChooser(intent, "Share"));
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (listener != null) {
            listener.onFinish();
        }
    }
}
