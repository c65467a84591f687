/*
 * Reserves one pixel below each row in getItemOffsets and paints it in onDraw, across the list's
 * width minus its side padding, in one fixed colour.
 */
package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line under every row of a list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#2f353e"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom gets space, so the gap lies right under each child's bottom edge, where
        // onDraw paints.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // For example, a 1080-pixel-wide list with 16 pixels of padding on each side draws from
        // x=16 to x=1064.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line covers y from the child's bottom to one pixel below it, exactly the
            // reserved gap. The last row gets a line too.
            float top = child.getBottom();
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
