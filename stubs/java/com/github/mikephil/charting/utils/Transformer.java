// Stand-in for MPAndroidChart's Transformer (the library is not served here): maps between the
// chart's values and the view's pixels, over the range of the data the chart holds.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.LineChart;

public class Transformer {

    private final LineChart chart;

    public Transformer(LineChart chart) {
        this.chart = chart;
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] r = chart.getRange();
        double vx = r[0] + (r[1] - r[0]) * x / Math.max(1, chart.getWidth());
        double vy = r[3] - (r[3] - r[2]) * y / Math.max(1, chart.getHeight());
        return new MPPointD(vx, vy);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] r = chart.getRange();
        double px = r[1] == r[0] ? 0 : (x - r[0]) / (r[1] - r[0]) * chart.getWidth();
        double py = r[3] == r[2] ? chart.getHeight() / 2.0 : (r[3] - y) / (r[3] - r[2]) * chart.getHeight();
        return new MPPointD(px, py);
    }
}
