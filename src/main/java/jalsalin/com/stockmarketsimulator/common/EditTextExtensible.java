package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that keeps track of its TextWatchers, so a screen can see whether they are already
 * attached and remove them all at once.
 */
public class EditTextExtensible extends AppCompatEditText {
    private ArrayList<TextWatcher> mListeners;
    // Still false while the super constructor runs, so watchers the widget adds itself are not
    // counted.
    private boolean tracking = true;

    public EditTextExtensible(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (tracking) {
            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }
            mListeners.add(watcher);
        }
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            mListeners.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
        }
    }

    public List<TextWatcher> getmListeners() {
        return mListeners;
    }
}
