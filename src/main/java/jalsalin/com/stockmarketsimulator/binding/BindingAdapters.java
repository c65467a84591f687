package jalsalin.com.stockmarketsimulator.binding;

import android.view.View;

/**
 * Static binding adapters that the *BindingImpl classes call.
 */
public class BindingAdapters {

    /**
     * Shows the view when show is true, otherwise removes it from the layout (GONE).
     */
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies a visibility the binding already worked out (View.VISIBLE or View.GONE).
     */
    public static void showHide(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
