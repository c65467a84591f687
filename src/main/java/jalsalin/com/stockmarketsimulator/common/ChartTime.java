package jalsalin.com.stockmarketsimulator.common;

/**
 * The portfolio chart's time frames: 0=1D, 1=1W, 2=1M, 3=3M, 4=6M, 5=1Y, -1=ALL.
 */
public class ChartTime {
    private static final long DAY = 24 * 60 * 60L;

    /**
     * Start of the frame in epoch seconds, counted back from period2 (seconds). ALL gives 0, so
     * the caller starts at its first transaction; an unknown frame gives null.
     */
    public static Long getPeriod1(int timeFrame, Long period2) {
        switch (timeFrame) {
            case -1:
                return 0L;
            case 0:
                return period2 - DAY;
            case 1:
                return period2 - 7 * DAY;
            case 2:
                return period2 - 30 * DAY;
            case 3:
                return period2 - 90 * DAY;
            case 4:
                return period2 - 180 * DAY;
            case 5:
                return period2 - 365 * DAY;
            default:
                return null;
        }
    }

    /**
     * The label shown under the portfolio value for a frame.
     */
    public static String getPastTime(int timeFrame) {
        switch (timeFrame) {
            case -1:
                return "All Time";
            case 1:
                return "Past Week";
            case 2:
                return "Past Month";
            case 3:
                return "Past 3 Months";
            case 4:
                return "Past 6 Months";
            case 5:
                return "Past Year";
            default:
                return "Past Day";
        }
    }
}
