package jalsalin.com.stockmarketsimulator.common;

/**
 * The chart period picked on the coin detail screen: 0=1D, 1=1W, 2=1M, 3=3M, 4=1Y, 5=YTD.
 */
public class TimeFrame {
    public int type;
}
