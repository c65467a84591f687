/*
 * Holds one holding's share count and money figures and turns them into display strings through
 * Utils. It also exposes the raw today and total returns for callers that need numbers.
 */
package jalsalin.com.stockmarketsimulator.entity;

import jalsalin.com.stockmarketsimulator.utils.Utils;

public class Position {
    double share;
    Double equity;
    Double averageCost;
    Double portfolioDiversity;
    Double todayReturn;
    Double todayReturnPercent;
    Double totalReturn;
    Double totalReturnPercent;

    public Position(double share, Double equity, Double averageCost, Double portfolioDiversity, Double todayReturn, Double todayReturnPercent, Double totalReturn, Double totalReturnPercent) {
        this.share = share;
        this.equity = equity;
        this.averageCost = averageCost;
        this.portfolioDiversity = portfolioDiversity;
        this.todayReturn = todayReturn;
        this.todayReturnPercent = todayReturnPercent;
        this.totalReturn = totalReturn;
        this.totalReturnPercent = totalReturnPercent;
    }

    public String getShare() {
        // Concatenating with "" uses Double.toString, so 2 shares render as "2.0".
        return share + "";
    }

    public String getEquity() {
        return Utils.formatPrice(equity);
    }

    public String averageCost() {
        return Utils.formatPrice(averageCost);
    }

    public String getDiversity() {
        return Utils.formatPercent(portfolioDiversity);
    }

    public String getTodayReturn() {
        // Combines the amount and the percent into one label: the formatted todayReturn followed
        // by the formatted todayReturnPercent in parentheses.
        return Utils.formatPrice(todayReturn) + " (" + Utils.formatPercent(todayReturnPercent) + ")";
    }

    public double getTodayReturnOriginal() {
        // This auto-unboxes the Double field, so a null todayReturn throws NullPointerException
        // here; the same holds for totalReturn below.
        return todayReturn;
    }

    public double getTotalReturnOriginal() {
        return totalReturn;
    }

    public String getTotalReturn() {
        return Utils.formatPrice(totalReturn) + " (" + Utils.formatPercent(totalReturnPercent) + ")";
    }
}
