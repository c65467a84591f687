package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar whose title sits in the middle: one line for a screen's title, or a coin's name with
 * its symbol under it. Titles that the action bar sets land in the middle too.
 */
public class CenteredToolbar extends Toolbar {
    private TextView titleView;
    private TextView subTitleView;

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        titleView = centerText(context, 18);
        subTitleView = centerText(context, 12);
        subTitleView.setVisibility(View.GONE);
        // Wrapping their text, the lines are measured again for each new title.
        center.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        center.addView(subTitleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * One line in white, which reads on the dark bar, cut with an ellipsis only where the bar is
     * too narrow.
     */
    private static TextView centerText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        return text;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Never passed on, so no second title appears at the start of the bar.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleView == null ? null : titleView.getText();
    }

    public void showTitle(String title) {
        titleView.setText(title);
        subTitleView.setVisibility(View.GONE);
    }

    public void showCenter(String name, String symbol) {
        titleView.setText(name);
        subTitleView.setText(symbol);
        subTitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a back arrow that calls the callback; null removes it.
     */
    public void setBackListener(View.OnClickListener callback) {
        setNavigationIcon(callback == null ? null
                : getContext().getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        setNavigationOnClickListener(callback);
    }
}
