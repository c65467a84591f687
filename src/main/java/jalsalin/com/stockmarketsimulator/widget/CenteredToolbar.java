package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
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
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setVisibility(View.GONE);
        center.addView(titleView);
        center.addView(subTitleView);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
