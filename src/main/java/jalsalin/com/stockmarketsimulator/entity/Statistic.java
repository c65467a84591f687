/*
 * Carries a coin's market statistics as raw doubles along with its CompanyProfile, and turns each
 * number into display text only when its getter is called. A setter replaces the raw value, so the
 * next getter call shows the new figure. Three Utils formatters divide the fields: volumes, supply
 * and market cap use formatBigNumber, price levels use formatPositiveNumber, and the all-time-high
 * percentage uses formatPercent.
 */
package jalsalin.com.stockmarketsimulator.entity;

import jalsalin.com.stockmarketsimulator.utils.Utils;

public class Statistic {

    private static final String DEFAULT = "N/A";

    /**
     * Primitive doubles cannot be null, so a caller that lacks a figure must still pass some
     * number, such as 0.
     */
    double vlm24h;
    double volCap;
    double avgVol;
    double circulating;
    double totalSupply;
    double marketCap;
    double allTimeHigh;
    double percentAth;
    double low52w;
    double high52w;
    double high24h;
    double low24h;
    CompanyProfile companyProfile;

    /**
     * The constructor takes every figure in field order. The four trailing price arguments run
     * low52w, high52w, high24h, low24h, so the 52-week pair is low-first while the 24h pair is
     * high-first.
     */
    public Statistic(double vlm24h, double volCap, double avgVol, double circulating, double totalSupply, double marketCap, double allTimeHigh,
                     double percentAth, double low52w, double high52w, double high24h, double low24h, CompanyProfile companyProfile) {
        this.vlm24h = vlm24h;
        this.volCap = volCap;
        this.avgVol = avgVol;
        this.circulating = circulating;
        this.totalSupply = totalSupply;
        this.marketCap = marketCap;
        this.allTimeHigh = allTimeHigh;
        this.percentAth = percentAth;
        this.low52w = low52w;
        this.high52w = high52w;
        this.high24h = high24h;
        this.low24h = low24h;
        this.companyProfile = companyProfile;
    }

    /**
     * The six volume and size getters all use formatBigNumber, so changing that helper changes all
     * six displays at once.
     */
    public String getVlm24h() {
        return Utils.formatBigNumber(vlm24h);
    }

    public void setVlm24h(double vlm24h) {
        this.vlm24h = vlm24h;
    }

    public String getVolCap() {
        return Utils.formatBigNumber(volCap);
    }

    public void setVolCap(double volCap) {
        this.volCap = volCap;
    }

    public String getAvgVol() {
        return Utils.formatBigNumber(avgVol);
    }

    public void setAvgVol(double avgVol) {
        this.avgVol = avgVol;
    }

    public String getCirculating() {
        return Utils.formatBigNumber(circulating);
    }

    public void setCirculating(double circulating) {
        this.circulating = circulating;
    }

    public String getTotalSupply() {
        return Utils.formatBigNumber(totalSupply);
    }

    public void setTotalSupply(double totalSupply) {
        this.totalSupply = totalSupply;
    }

    public String getMarketCap() {
        return Utils.formatBigNumber(marketCap);
    }

    public void setMarketCap(double marketCap) {
        this.marketCap = marketCap;
    }

    /**
     * The price-level getters use formatPositiveNumber; the percentage getter below is the only
     * one that goes through formatPercent.
     */
    public String getAllTimeHigh() {
        return Utils.formatPositiveNumber(allTimeHigh);
    }

    public void setAllTimeHigh(double allTimeHigh) {
        this.allTimeHigh = allTimeHigh;
    }

    public String getPercentAth() {
        return Utils.formatPercent(percentAth);
    }

    public void setPercentAth(double percentAth) {
        this.percentAth = percentAth;
    }

    public String getLow52w() {
        return Utils.formatPositiveNumber(low52w);
    }

    public void setLow52w(double low52w) {
        this.low52w = low52w;
    }

    public String getHigh52w() {
        return Utils.formatPositiveNumber(high52w);
    }

    public void setHigh52w(double high52w) {
        this.high52w = high52w;
    }

    public String getHigh24h() {
        return Utils.formatPositiveNumber(high24h);
    }

    public void setHigh24h(double high24h) {
        this.high24h = high24h;
    }

    public String getLow24h() {
        return Utils.formatPositiveNumber(low24h);
    }

    public void setLow24h(double low24h) {
        this.low24h = low24h;
    }

    /**
     * Returns the profile object itself, so changes the caller makes to it show through this
     * Statistic.
     */
    public CompanyProfile getCompanyProfile() {
        return companyProfile;
    }

    public void setCompanyProfile(CompanyProfile companyProfile) {
        this.companyProfile = companyProfile;
    }
}
