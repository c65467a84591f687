/*
 * A horizontal bar built in code holds, in order, a search icon, a single-line text field that
 * takes the remaining width, a close icon and a "more" icon. Edits and focus changes in the field,
 * and clicks on the two icons, are passed to one listener set through setSearchBarListener; while
 * no listener is set, each callback is skipped. show and hide switch the whole bar's visibility
 * and then notify the listener, and hide also drops focus and the soft keyboard first.
 */
package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The search bar shown in place of the toolbar: a text field that reports every change of the
 * keyword, a close icon that ends the search, and a "more" icon.
 */
public class SearchBarView extends LinearLayout {

    /**
     * Callbacks from the bar to its screen; every call site checks that a listener is set before
     * calling.
     */
    public interface OnSearchBarListener {
        void onWordChange(String word);

        void onShowSearchBar();

        void onHideSearchBar();

        /**
         * Called on Back while the bar is shown; true when the screen used the press itself.
         */
        boolean backedNecessary();

        void onSearchFocus(boolean hasFocus);

        void onMoreClick(View view);
    }

    private final EditText editText;
    private final ImageView closeIcon;
    /**
     * Null until setSearchBarListener is called, and it may be replaced at any time.
     */
    private OnSearchBarListener listener;

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        addView(searchIcon);

        editText = new EditText(context);
        editText.setHint("Search");
        // Light text on the dark toolbar.
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.LTGRAY);
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A width of 0 with weight 1 lets the field take all the space the three icons leave,
        // while the icons keep their own size.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        closeIcon = new ImageView(context);
        closeIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Starts hidden; focus on the field or show(true) makes it visible.
        closeIcon.setVisibility(GONE);
        addView(closeIcon);

        ImageView moreIcon = new ImageView(context);
        moreIcon.setImageResource(android.R.drawable.ic_menu_more);
        addView(moreIcon);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including clearText's, so the listener always gets the whole
            // current text, and an empty string when the field is cleared.
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onWordChange(s.toString());
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus only ever shows the close icon; losing focus leaves the icon as it is, and
            // only a close click or show(false) hides it again.
            if (hasFocus) {
                closeIcon.setVisibility(VISIBLE);
            }
            if (listener != null) {
                listener.onSearchFocus(hasFocus);
            }
        });
        closeIcon.setOnClickListener(v -> {
            // Ends the search as Back would: the screen closes its result list.
            if (listener != null) {
                // The returned flag is ignored here; the bar clears and closes itself whatever the
                // screen answers.
                listener.backedNecessary();
            }
            // The text is cleared before focus is dropped, so the listener first gets onWordChange
            // with "" and then onSearchFocus(false).
            clearText();
            editText.clearFocus();
            hideKeyboard();
            closeIcon.setVisibility(GONE);
        });
        moreIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(v);
            }
        });
    }

    public void setSearchBarListener(OnSearchBarListener listener) {
        this.listener = listener;
    }

    /**
     * The argument controls only the close icon; the current text and focus are left as they are.
     */
    public void show(boolean showCloseIcon) {
        setVisibility(VISIBLE);
        closeIcon.setVisibility(showCloseIcon ? VISIBLE : GONE);
        if (listener != null) {
            listener.onShowSearchBar();
        }
    }

    public void hide() {
        // Focus is dropped while the bar is still visible, so onSearchFocus(false) reaches the
        // screen before onHideSearchBar.
        editText.clearFocus();
        hideKeyboard();
        setVisibility(GONE);
        if (listener != null) {
            listener.onHideSearchBar();
        }
    }

    public void clearText() {
        editText.setText("");
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input service is unavailable, the keyboard step is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
