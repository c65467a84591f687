// Stand-in for MPAndroidChart's AxisBase (the library is not served here); axes are never drawn.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {

    protected boolean drawLabels = true;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }
}
