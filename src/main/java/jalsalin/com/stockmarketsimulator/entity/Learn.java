package jalsalin.com.stockmarketsimulator.entity;

/**
 * A row of the learn tab: what it shows and the Play Store package id that a tap opens. A row
 * without a package id opens the link of the remote config (MainPreferences.openStockSimLink).
 */
public class Learn {
    private String title;
    private String subTitle;
    private String packageId;

    public Learn(String title, String subTitle, String packageId) {
        this.title = title;
        this.subTitle = subTitle;
        this.packageId = packageId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPackageId() {
        return packageId;
    }
}
