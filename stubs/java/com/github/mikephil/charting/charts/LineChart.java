// Stand-in for MPAndroidChart's LineChart (the library is not served here): a plain View that keeps
// its LineData and draws the first data set as one plain line, edge to edge.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends View {

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer transformer = new Transformer(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] range = {0, 1, 0, 1};

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.rgb(0, 150, 80));
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the value range (min x, max x, min y, max y) of the first data set. */
    public void notifyDataSetChanged() {
        ILineDataSet set = firstSet();
        if (set == null) {
            range = new float[]{0, 1, 0, 1};
            return;
        }
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = set.getEntryForIndex(i).getX();
            float y = set.getEntryForIndex(i).getY();
            r[0] = Math.min(r[0], x);
            r[1] = Math.max(r[1], x);
            r[2] = Math.min(r[2], y);
            r[3] = Math.max(r[3], y);
        }
        range = r;
    }

    public float[] getRange() {
        return range;
    }

    private ILineDataSet firstSet() {
        if (data == null || data.getDataSets() == null || data.getDataSets().isEmpty()) {
            return null;
        }
        ILineDataSet set = data.getDataSets().get(0);
        return set == null || set.getEntryCount() == 0 ? null : set;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ILineDataSet set = firstSet();
        if (set == null) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            MPPointD p = transformer.getPixelForValues(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
            if (i == 0) {
                path.moveTo((float) p.x, (float) p.y);
            } else {
                path.lineTo((float) p.x, (float) p.y);
            }
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Ignores which axis is asked for and returns one shared transformer, unlike MPAndroidChart,
     * which keeps one per Y axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Empty, like the setters below it: this stub never zooms, and its no-data text, grid
     * background and minimum offset have no effect.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setNoDataText(String text) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMinOffset(float minOffset) {
    }
}
