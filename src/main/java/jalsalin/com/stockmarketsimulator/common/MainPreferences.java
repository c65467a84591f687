/*
 * Wraps one SharedPreferences file with a typed getter and setter per setting, plus two fixed
 * amounts, starting money and tweet reward, that are constants and never stored. Getters fall back
 * to a default when a key was never written: null for user and token ids, "$" for the currency
 * code, 0 for numbers, true for the first-time flag, false for the other booleans and an empty
 * string for the other strings. Setters use apply(), so the in-memory value changes at once while
 * the disk write happens later.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.content.SharedPreferences;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

/**
 * The app's key-value store on SharedPreferences. Each value is written and read under one key.
 * The context is the application, so a call must come after StockApplication.onCreate has set it.
 */
public class MainPreferences {
    /**
     * Renaming this, or any key below, leaves values already stored under the old name unread, so
     * users would see defaults again.
     */
    private static final String PREFS_NAME = "MainPreferences";

    /**
     * Each key is read with the same type it is written with; changing a key's type would make its
     * getter throw ClassCastException on devices that still hold the old value.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN_ID = "token_id";
    private static final String KEY_PASSWORD_USER = "password_user";
    private static final String KEY_CURRENCY_CODE = "currency_code";
    private static final String KEY_INITIAL_BALANCE = "initial_balance";
    private static final String KEY_BUYING_POWER_BALANCE = "buying_power_balance";
    private static final String KEY_TOTAL_PRICE = "total_price";
    private static final String KEY_TIME_FRAME_HOME_CHART = "time_frame_home_chart";
    private static final String KEY_CHART = "chart";
    private static final String KEY_LAST_VISITED = "last_visited";
    private static final String KEY_LAST_TIME_REWARD = "last_time_reward";
    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_SHOULD_COUNT_TIME = "should_count_time";
    private static final String KEY_IS_PREMIUM = "is_premium";
    private static final String KEY_ALLOW_ADS_TRANSACTION_PLACED = "allow_ads_transaction_placed";
    private static final String KEY_ADS_OPEN_APP = "ads_open_app";
    private static final String KEY_ENABLE_LEARN = "enable_learn";
    private static final String KEY_ENABLE_LEADERBOARD_DETAIL = "enable_leaderboard_detail";
    private static final String KEY_LINK_APP = "link_app";
    private static final String KEY_WHAT_NEWS = "what_news";
    private static final String KEY_DETAIL_PE_RATIO_INFO = "detail_pe_ratio_info";
    private static final String KEY_DETAIL_DIV_YIELD_INFO = "detail_div_yield_info";
    private static final String KEY_DETAIL_LINK_TO_SCHOOL_ANDROID = "detail_link_to_school_android";

    /** Cash that a new account starts with. */
    private static final double STARTING_MONEY = 10000d;
    /** Money granted locally for one tweet share. */
    private static final double TWEET_REWARD = 100d;

    /**
     * Looked up on every call rather than kept in a field; the platform returns the same cached
     * SharedPreferences object for a given name within a process.
     */
    private static SharedPreferences prefs() {
        return StockApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return prefs().getString(KEY_USER_ID, null);
    }

    public static void setUserId(String userId) {
        prefs().edit().putString(KEY_USER_ID, userId).apply();
    }

    public static String getTokenId() {
        // Null until set; ApolloGraphqlUtils adds the Bearer header only when this is non-null and
        // non-empty.
        return prefs().getString(KEY_TOKEN_ID, null);
    }

    public static void setTokenId(String tokenId) {
        prefs().edit().putString(KEY_TOKEN_ID, tokenId).apply();
    }

    public static String getPasswordUser() {
        return prefs().getString(KEY_PASSWORD_USER, "");
    }

    public static void setPasswordUser(String password) {
        prefs().edit().putString(KEY_PASSWORD_USER, password).apply();
    }

    public static String getCurrencyCode() {
        // Defaults to the dollar sign, not to a code such as USD.
        return prefs().getString(KEY_CURRENCY_CODE, "$");
    }

    public static void setCurrencyCode(String currencyCode) {
        prefs().edit().putString(KEY_CURRENCY_CODE, currencyCode).apply();
    }

    /**
     * The balance that the account was opened with, as setInitialBalance stored it.
     */
    public static float getBalance() {
        // Reads the initial-balance key that setInitialBalance writes, not the buying-power key.
        // Values are stored as float, so a balance of 12345.67 comes back as 12345.669921875.
        return prefs().getFloat(KEY_INITIAL_BALANCE, 0f);
    }

    public static void setInitialBalance(float balance) {
        prefs().edit().putFloat(KEY_INITIAL_BALANCE, balance).apply();
    }

    public static float getBuyingPowerBalance() {
        return prefs().getFloat(KEY_BUYING_POWER_BALANCE, 0f);
    }

    public static void setBuyingPowerBalance(float balance) {
        // Kept as a float like the other balances, so digits beyond about seven significant
        // figures are lost.
        prefs().edit().putFloat(KEY_BUYING_POWER_BALANCE, balance).apply();
    }

    public static float getTotalPrice() {
        return prefs().getFloat(KEY_TOTAL_PRICE, 0f);
    }

    public static void setTotalPrice(float totalPrice) {
        prefs().edit().putFloat(KEY_TOTAL_PRICE, totalPrice).apply();
    }

    public static int getTimeFrameHomeChart() {
        // Default 0 is the one-day frame in ChartTime's numbering, where getPeriod1 gives period2
        // minus 86400 seconds.
        return prefs().getInt(KEY_TIME_FRAME_HOME_CHART, 0);
    }

    public static void setTimeFrameHomeChart(int timeFrame) {
        prefs().edit().putInt(KEY_TIME_FRAME_HOME_CHART, timeFrame).apply();
    }

    public static int getChart() {
        return prefs().getInt(KEY_CHART, 0);
    }

    public static void setChart(int chart) {
        prefs().edit().putInt(KEY_CHART, chart).apply();
    }

    /** Milliseconds of the last visit reported to the server, 0 when none. */
    public static long getLastVisited() {
        return prefs().getLong(KEY_LAST_VISITED, 0L);
    }

    public static void setLastVisited(long time) {
        // Takes milliseconds, unlike the epoch seconds that ApolloGraphqlUtils produces for
        // transaction times.
        prefs().edit().putLong(KEY_LAST_VISITED, time).apply();
    }

    public static long getLastTimeReward() {
        // 0 when no reward time was recorded.
        return prefs().getLong(KEY_LAST_TIME_REWARD, 0L);
    }

    public static void setLastTimeReward(long time) {
        prefs().edit().putLong(KEY_LAST_TIME_REWARD, time).apply();
    }

    public static Double getMoney() {
        // Not read from preferences: always returns the 10000 constant, boxed as a Double.
        return STARTING_MONEY;
    }

    public static double getReward() {
        return TWEET_REWARD;
    }

    /** True until set_first_time has run once. */
    public static boolean get_first_time() {
        return prefs().getBoolean(KEY_FIRST_TIME, true);
    }

    /**
     * Writes false only; nothing in this class sets the flag back to true, so after one call
     * get_first_time stays false until the app's data is cleared.
     */
    public static void set_first_time() {
        prefs().edit().putBoolean(KEY_FIRST_TIME, false).apply();
    }

    public static void shouldCountTime(boolean shouldCount) {
        prefs().edit().putBoolean(KEY_SHOULD_COUNT_TIME, shouldCount).apply();
    }

    public static boolean getIsPremium() {
        return prefs().getBoolean(KEY_IS_PREMIUM, false);
    }

    public static void setIsPremium(boolean isPremium) {
        // Only records the flag, which InAppPurchaseManager reads back; nothing here checks it
        // against a purchase.
        prefs().edit().putBoolean(KEY_IS_PREMIUM, isPremium).apply();
    }

    public static boolean getIsAllowAdsTransactionPlaced() {
        return prefs().getBoolean(KEY_ALLOW_ADS_TRANSACTION_PLACED, false);
    }

    public static void setIsAllowAdsTransactionPlaced(boolean allow) {
        prefs().edit().putBoolean(KEY_ALLOW_ADS_TRANSACTION_PLACED, allow).apply();
    }

    public static void setAdsOpenApp(boolean adsOpenApp) {
        prefs().edit().putBoolean(KEY_ADS_OPEN_APP, adsOpenApp).apply();
    }

    /** 1 when remote config switches the learn tab on; 0 until it is fetched. */
    public static int getEnableLearn() {
        // Stored as an int, so callers compare it against 1 rather than read a boolean.
        return prefs().getInt(KEY_ENABLE_LEARN, 0);
    }

    public static void setEnableLearn(int enableLearn) {
        prefs().edit().putInt(KEY_ENABLE_LEARN, enableLearn).apply();
    }

    /** 1 when remote config switches the leaderboard detail on; 0 until it is fetched. */
    public static int getEnableLeaderboardDetail() {
        return prefs().getInt(KEY_ENABLE_LEADERBOARD_DETAIL, 0);
    }

    public static void setEnableLeaderboardDetail(int enable) {
        prefs().edit().putInt(KEY_ENABLE_LEADERBOARD_DETAIL, enable).apply();
    }

    public static void setLinkApp(String link) {
        prefs().edit().putString(KEY_LINK_APP, link).apply();
    }

    /**
     * The link stored by setLinkApp, which the caller opens.
     */
    public static String openStockSimLink() {
        // Gives an empty string, not null, when no link was saved, so a caller must check for
        // empty before opening it.
        return prefs().getString(KEY_LINK_APP, "");
    }

    public static void setWhatNews(String whatNews) {
        prefs().edit().putString(KEY_WHAT_NEWS, whatNews).apply();
    }

    public static String getDetailPeRatioInfo() {
        // This text and the two detail texts below default to "" rather than null.
        return prefs().getString(KEY_DETAIL_PE_RATIO_INFO, "");
    }

    public static void setDetailPeRatioInfo(String info) {
        prefs().edit().putString(KEY_DETAIL_PE_RATIO_INFO, info).apply();
    }

    public static String getDetailDivYieldInfo() {
        return prefs().getString(KEY_DETAIL_DIV_YIELD_INFO, "");
    }

    public static void setDetailDivYieldInfo(String info) {
        prefs().edit().putString(KEY_DETAIL_DIV_YIELD_INFO, info).apply();
    }

    public static String getDetailLinkToSchoolAndroid() {
        return prefs().getString(KEY_DETAIL_LINK_TO_SCHOOL_ANDROID, "");
    }

    public static void setDetailLinkToSchoolAndroid(String link) {
        prefs().edit().putString(KEY_DETAIL_LINK_TO_SCHOOL_ANDROID, link).apply();
    }
}
