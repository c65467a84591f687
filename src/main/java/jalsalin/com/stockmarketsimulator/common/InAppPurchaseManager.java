package jalsalin.com.stockmarketsimulator.common;

/**
 * Premium state as the app stored it (MainPreferences.setIsPremium). Purchases themselves go
 * through Google Play Billing; nothing here grants them.
 */
public class InAppPurchaseManager {
    public static boolean getIsPremium() {
        return MainPreferences.getIsPremium();
    }
}
