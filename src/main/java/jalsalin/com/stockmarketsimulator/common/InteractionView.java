/*
 * Passes each touch on the overlay straight to an IChartListener and paints a vertical line with a
 * dot where the listener's setTouchPoint call puts it. While a finger is down, it keeps ancestors
 * from intercepting, so an enclosing scroll view or pager leaves the gesture to the chart. On
 * release it wipes its marker first, then sends the listener null.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.utils.MPPointD;

/**
 * A transparent layer over a chart: it reports touches to its IChartListener (null when the touch
 * ends) and draws a marker at the point the listener sets.
 */
public class InteractionView extends View {
    private IChartListener listener;
    private MPPointD touchPoint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InteractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
    }

    public void setListener(IChartListener listener) {
        this.listener = listener;
    }

    public void setTouchPoint(MPPointD point) {
        touchPoint = point;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch fall through to views below, and no later events of that
        // gesture arrive here.
        if (!isEnabled() || listener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                listener.selectChartAt(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchPoint = null;
                invalidate();
                listener.selectChartAt(null);
                break;
        }
        // Consuming DOWN is what makes the MOVE, UP and CANCEL of that gesture reach this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchPoint != null) {
            float x = (float) touchPoint.x;
            canvas.drawLine(x, 0, x, getHeight(), paint);
            // Filled, as the paint keeps its default FILL style; radius 8 px.
            canvas.drawCircle(x, (float) touchPoint.y, 8f, paint);
        }
    }
}
