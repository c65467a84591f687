/*
 * Sends Firebase Analytics events for user actions through one shared instance. Public post
 * methods build an optional map of string parameters and pass an event name to postAnalytic.
 * postAnalytic supplies the application object from StockApplication as the context, and
 * firebaseAnalytic then copies the map into a Bundle and logs it. Most event names are the string
 * form of an AnalyticType constant; postScreen logs the screen_view event instead.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

public class UtilsAnalytic {

    /**
     * Created eagerly when the class loads, and the private constructor keeps this the only
     * instance.
     */
    private static UtilsAnalytic singleton = new UtilsAnalytic();
    /**
     * Reassigned on every event, so it only holds the instance fetched by the most recent call.
     */
    private FirebaseAnalytics firebaseAnalytics;

    private UtilsAnalytic() {
    }

    public static UtilsAnalytic getInstance() {
        return singleton;
    }

    /**
     * A null map sends the event with an empty Bundle. Each value goes in with putString, so every
     * parameter arrives as text.
     */
    private void firebaseAnalytic(Context context, String eventName, HashMap<String, String> map) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        if (map != null) {
            for (String key : map.keySet()) {
                params.putString(key, map.get(key));
            }
        }
        firebaseAnalytics.logEvent(eventName, params);
    }

    private void postAnalytic(String tag, HashMap<String, String> map) {
        // Uses the application-wide context from StockApplication, so callers never pass a
        // Context.
        firebaseAnalytic(StockApplication.getInstance(), tag, map);
    }



    /**
     * SYMBOL, NAME and EXCHANGE are the same three keys used by postBuyStock, postSellStock and
     * postListPostionGotoDetail; only the event name differs.
     */
    public void postSearchStockGotoDetail(String symbol, String name, String exch) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        map.put("NAME", name);
        map.put("EXCHANGE", exch);
        postAnalytic(AnalyticType.SEARCH_STOCK_GOTO_DETAIL.toString(), map);
    }

    public void postAddFirstPosition() {
        // Events passed a null map carry no parameters.
        postAnalytic(AnalyticType.ADD_FIRST_POSITION.toString(), null);
    }

    public void postBuyStock(String symbol, String name, String exch) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        map.put("NAME", name);
        map.put("EXCHANGE", exch);
        postAnalytic(AnalyticType.BUY_STOCK.toString(), map);
    }

    public void postSellStock(String symbol, String name, String exch) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        map.put("NAME", name);
        map.put("EXCHANGE", exch);
        postAnalytic(AnalyticType.SELL_STOCK.toString(), map);
    }

    public void postListPostionGotoDetail(String symbol, String name, String exch) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        map.put("NAME", name);
        map.put("EXCHANGE", exch);
        postAnalytic(AnalyticType.LIST_POSITION_GOTO_DETAIL.toString(), map);
    }

    public void postSearchStock() {
    }

    public void postDetailNewsClick() {
        postAnalytic(AnalyticType.DETAIL_NEWS_CLICK.toString(), null);
    }

    public void postBrowserAll() {
        postAnalytic(AnalyticType.LEARN_BROWSE.toString(), null);
    }

    /**
     * The course attribute is sent under the single key ATTR.
     */
    public void postLearnCourse(String attr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ATTR", attr);
        postAnalytic(AnalyticType.LEARN_CLICK.toString(), map);
    }

    public void postDetailTimeFrame() {
        postAnalytic(AnalyticType.DETAIL_TIME_FRAME.toString(), null);
    }

    public void postPortfolioTimeFrame() {
        postAnalytic(AnalyticType.PORTFOLIO_TIME_FRAME.toString(), null);
    }

    public void postBuyingPower() {
        postAnalytic(AnalyticType.BUYING_POWER.toString(), null);
    }

    public void postShareTwitter() {
        postAnalytic(AnalyticType.SHARE_TWITTER.toString(), null);
    }

    /**
     * Limit order events carry only the symbol, under SYMBOL.
     */
    public void postLimitBuyyOrderExcuted(String symbol) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        postAnalytic(AnalyticType.LIMIT_BUY_ORDER_EXECUTED.toString(), map);
    }

    public void postLimitSellOrderExcuted(String symbol) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        postAnalytic(AnalyticType.LIMIT_SELL_ORDER_EXECUTED.toString(), map);
    }

    public void postLimitBuyOrderPlaced(String symbol) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        postAnalytic(AnalyticType.LIMIT_BUY_ORDER_PLACED.toString(), map);
    }

    public void postDetailStatsClickInfo() {
        postAnalytic(AnalyticType.DETAIL_STATS_CLICK_INFO.toString(), null);
    }

    public void postLimitSellOrderPlaced(String symbol) {
        HashMap<String, String> map = new HashMap<>();
        map.put("SYMBOL", symbol);
        postAnalytic(AnalyticType.LIMIT_SELL_ORDER_PLACED.toString(), map);
    }

    public void postOrderTypeClick() {
        postAnalytic(AnalyticType.ORDER_TYPE_CLICK.toString(), null);
    }

    public void postOrderTypeSelectLiMit() {
        postAnalytic(AnalyticType.ORDER_TYPE_SELECT_LIMIT.toString(), null);
    }

    public void postOrderTypeStopLoss() {
        postAnalytic(AnalyticType.ORDER_TYPE_STOP_LOSS.toString(), null);
    }

    public void postDetailClickNews() {
        postAnalytic(AnalyticType.DETAIL_CLICK_NEWS.toString(), null);
    }

    public void postDetailDrag() {
        postAnalytic(AnalyticType.DETAIL_DRAG.toString(), null);
    }

    public void postDetailWatch() {
        postAnalytic(AnalyticType.DETAIL_WATCH.toString(), null);
    }

    public void postDetailUnWatch() {
        postAnalytic(AnalyticType.DETAIL_UNWATCH.toString(), null);
    }

    public void postPortfolioDrag() {
        postAnalytic(AnalyticType.PORTFOLIO_DRAG.toString(), null);
    }

    public void postOrderCanceled() {
        postAnalytic(AnalyticType.ORDER_CANCELED.toString(), null);
    }

    /**
     * The chosen currency is sent under the key CURRENCY.
     */
    public void postSelectCurrency(String currency) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CURRENCY", currency);
        postAnalytic(AnalyticType.SELECT_CURRENCY.toString(), map);
    }

    /**
     * The tip text goes under the key FIELD.
     */
    public void postDetailClickTip(String tips) {
        HashMap<String, String> map = new HashMap<>();
        map.put("FIELD", tips);
        postAnalytic(AnalyticType.DETAIL_CLICK_TIP.toString(), map);
    }

    public void postDetailTipLearnMore() {
        postAnalytic(AnalyticType.DETAIL_TIP_LEARNMORE.toString(), null);
    }

    public void postRedirectFromTabLearn() {
        postAnalytic(AnalyticType.REDIRECT_FROM_TAB_LEARN.toString(), null);
    }

    /**
     * Sends the wallet address and the step reached under WALLET_ADDRESS and STEP_CREATE.
     */
    public void postStepCreateWallet(String walletAdress, String step) {
        HashMap<String, String> map = new HashMap<>();
        map.put("WALLET_ADDRESS", walletAdress);
        map.put("STEP_CREATE", step);
        postAnalytic(AnalyticType.STEP_CREATE_WALLET.toString(), map);
    }

    /**
     * Uses the same keys as postStepCreateWallet, including STEP_CREATE; only the event name tells
     * import apart from create.
     */
    public void postStepImportWallet(String walletAdress, String step) {
        HashMap<String, String> map = new HashMap<>();
        map.put("WALLET_ADDRESS", walletAdress);
        map.put("STEP_CREATE", step);
        postAnalytic(AnalyticType.STEP_IMPORT_WALLET.toString(), map);
    }

    public void postLastVisited(String walletAdress) {
        HashMap<String, String> map = new HashMap<>();
        map.put("WALLET_ADDRESS", walletAdress);
        postAnalytic(AnalyticType.LAST_VISITED.toString(), map);
    }

    /**
     * Logged as the STEP_PURCHASE event, with the step under a key of that same name.
     */
    public void postAddBuyingPower(String walletAdress, String step) {
        HashMap<String, String> map = new HashMap<>();
        map.put("WALLET_ADDRESS", walletAdress);
        map.put("STEP_PURCHASE", step);
        postAnalytic(AnalyticType.STEP_PURCHASE.toString(), map);
    }

    public void postClickTokenSim() {
        postAnalytic(AnalyticType.CLICK_TOKEN_SIM.toString(), null);
    }

    public void postClickRateApp() {
        postAnalytic(AnalyticType.CLICK_RATE_APP.toString(), null);
    }

    /**
     * Uses the literal screen_view event with the lowercase screen_name and screen_class
     * parameters, the names Firebase uses for screen tracking, rather than an AnalyticType
     * constant.
     */
    public void postScreen(String screenName, String screenClass) {
        HashMap<String, String> map = new HashMap<>();
        map.put("screen_name", screenName);
        map.put("screen_class", screenClass);
        postAnalytic("screen_view", map);
    }

    /**
     * The tab identifier is sent under the key Tab.
     */
    public void postClickTab(String tag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Tab", tag);
        postAnalytic(AnalyticType.SELECT_TABS.toString(), map);
    }

    public void postClickLeaderBoardDetail() {
        postAnalytic(AnalyticType.CLICK_LEADERBOARD_DETAIL.toString(), null);
    }
}
