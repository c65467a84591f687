package jalsalin.com.stockmarketsimulator.common;

import android.view.MotionEvent;

/**
 * Told by InteractionView where the user touches the chart; a null event means the touch ended.
 */
public interface IChartListener {
    void selectChartAt(MotionEvent event);
}
