package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the line charts' data.
 */
public class UtilsChart {
    private static final UtilsChart instance = new UtilsChart();

    private UtilsChart() {
    }

    public static UtilsChart getInstance() {
        return instance;
    }

    /**
     * One entry per non-null close price; x is the entry's index among those, which is the index
     * that the screens use to look a touched point up in their lists of non-null prices and
     * times.
     */
    public LineData generateLineDataSet(Context context, List<Double> closePrices, List<Long> timeStamps) {
        List<Entry> entries = new ArrayList<>();
        for (Double price : closePrices) {
            if (price != null) {
                entries.add(new Entry(entries.size(), price.floatValue()));
            }
        }
        return new LineData(new LineDataSet(entries, ""));
    }
}
