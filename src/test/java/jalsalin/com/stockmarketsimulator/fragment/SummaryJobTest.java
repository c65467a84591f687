/*
 * Exercises the Summary tab under Robolectric against the stub market that AppHost.servers()
 * exposes. The first test follows a wallet user's server-side coin into the position list, the
 * cash and total header, live price changes, and the coin's detail. The other two seed the app's
 * database directly through installLocalHolding before the main screen starts, so the portfolio
 * chart is built from stored trades. They then check the chart's time frames, touch,
 * pull-to-refresh, the frame kept at the next start, and a coin bought twice. Values that arrive
 * asynchronously are awaited with AppHost.waitUntil rather than read at once.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalsalin.com.stockmarketsimulator.AppHost;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import stubserver.Market;

/** The Summary tab's totals, portfolio chart and positions. */
@RunWith(RobolectricTestRunner.class)
public class SummaryJobTest {
    /**
     * One day in seconds, the unit of every timestamp here (System.currentTimeMillis() / 1000), so
     * now - 40 * DAY lies 3,456,000 seconds back.
     */
    private static final long DAY = 86400;

    /**
     * Runs once before any test; the tests later read the same object's market for expected
     * prices.
     */
    @BeforeClass
    public static void servers() {
        AppHost.servers();
    }

    @Test
    public void walletUserSeesTheServersCoinsWithLivePricesAndOpensOne() {
        // The wallet user and the 0.01 BTC purchase are both set up before main() launches, so the
        // first load of the Summary can already see the holding.
        Installed.walletUser();
        Installed.buyOnServer("BTC", 0.01);
        MainActivity main = Installed.main();
        StockPositionFragment positions = (StockPositionFragment) Installed.summary(main)
                .getChildFragmentManager().findFragmentById(R.id.view_stock_position);
        SummaryChartFragment chart = Installed.chart(main);
        // The list fills asynchronously; exactly one row is expected because only one coin was
        // bought on the server.
        AppHost.waitUntil("the server's coin is listed", () -> positions.adapter.getItemCount() == 1);
        PortfolioStock btc = positions.adapter.getDataList().get(0);
        assertEquals("BTC", btc.getSymbol());
        assertEquals("Bitcoin", btc.getName());
        // A delta of 0 demands the exact quantity bought.
        assertEquals(0.01, btc.getQuantity(), 0);

        // The account follows the server's money; the header shows it as cash and with the
        // holding's value as the total.
        double cash = Installed.serverMoney();
        // The purchase must have cost money, so the server's cash is below the amount
        // MainPreferences.getMoney() returns.
        assertTrue(cash < MainPreferences.getMoney());
        // Buying power must equal the cash formatted as USD, and the total must equal cash plus
        // 0.01 times the row's current price, which is re-read on every check because it moves;
        // for example, cash 9,500 and price 40,000 give 9,900.
        AppHost.waitUntil("the totals", () -> chart.databinding.getBuyingPower().equals(Utils.formatUSD(cash))
                && chart.databinding.getMoney().equals(Utils.formatUSD(cash + 0.01 * positions.adapter.getDataList().get(0).getPrice())));

        // The price moves with avg_price_update: two changes after the list came, of which the
        // screen's own refresh can make one at most.
        double[] seen = {btc.getPrice(), 0};
        // seen[0] holds the last price observed and seen[1] counts changes; an array lets the
        // lambda update both. The wait ends at the second distinct change.
        AppHost.waitUntil("two live price changes", () -> {
            double price = positions.adapter.getDataList().get(0).getPrice();
            if (price != seen[0]) {
                seen[0] = price;
                seen[1]++;
            }
            return seen[1] >= 2;
        });

        // Clicking the first row of the position list must open that coin's detail.
        positions.binding.get().recyclerView.getChildAt(0).performClick();
        AppHost.waitUntil("the coin's detail", () -> main.getTopFragment() instanceof StockDetailFragment);
        assertEquals("BTC", ((StockDetailFragment) main.getTopFragment()).getSymbol());
    }

    @Test
    public void localPortfolioChartForEachTimeFrameKeptToTheNextStartAndPullToRefresh() {
        // Seconds since the epoch, matching DAY and the chart's timestamps.
        long now = System.currentTimeMillis() / 1000;
        long bought = now - 40 * DAY;
        // The trade's price is the market's own price at the purchase time, so the chart's profit
        // starts at exactly 0.
        double price = AppHost.servers().market.price(AppHost.servers().market.coin("bitcoin"), bought);
        installLocalHolding(bought, price);
        MainActivity main = Installed.main();
        SummaryChartFragment chart = Installed.chart(main);
        // 40 days of history: every frame but 1Y fits.
        AppHost.waitUntil("the frames that fit", () -> !chart.databinding.Time1Y.isEnabled());
        assertTrue(chart.databinding.Time6M.isEnabled());

        TextView[] buttons = {chart.databinding.Time1D, chart.databinding.Time1W, chart.databinding.Time1M,
                chart.databinding.Time6M, chart.databinding.TimeALL};
        // The value each button must store in MainPreferences, in button order: 1D 0, 1W 1, 1M 2,
        // 6M 4, ALL -1.
        int[] frames = {0, 1, 2, 4, -1};
        String[] labels = {"Past Day", "Past Week", "Past Month", "Past 6 Months", "All Time"};
        // Expected first timestamp per frame; 6M and ALL both begin at the purchase because the 6M
        // window reaches further back than the 40-day holding.
        long[] starts = {now - DAY, now - 7 * DAY, now - 30 * DAY, bought, bought};
        for (int i = 0; i < buttons.length; i++) {
            long start = starts[i];
            String label = labels[i];
            buttons[i].performClick();
            assertEquals(frames[i], MainPreferences.getTimeFrameHomeChart());
            // The first chart point may miss the expected start by under 120 seconds, covering the
            // time between taking now and the app building the series.
            AppHost.waitUntil(label, () -> label.equals(chart.databinding.getTime())
                    && Math.abs(chart.viewModel.getTimeStamps().get(0) - start) < 120);
            // More than two points shows a real series for the frame rather than just its two
            // ends.
            assertTrue(label, chart.viewModel.getClosePrices().size() > 2);
        }
        // All time runs from 0 at the purchase to the profit at the current price.
        List<Double> profits = chart.viewModel.getClosePrices();
        // Expected final profit is 0.01 × (price now − purchase price); for example, 0.01 ×
        // (42,000 − 40,000) = 20, checked within one dollar.
        double profitNow = 0.01 * (AppHost.servers().market.priceNow(AppHost.servers().market.coin("bitcoin")) - price);
        assertEquals(0, profits.get(0), 0);
        assertEquals(profitNow, profits.get(profits.size() - 1), 1);
        // A finger on the chart's left edge shows the first point's time; lifting it, the frame's.
        touch(chart.interactionView, MotionEvent.ACTION_DOWN);
        // The purchase time is in seconds, so it is multiplied by 1000 for Date.
        assertEquals(Utils.spfDay.format(new Date(bought * 1000)), chart.databinding.getTime());
        touch(chart.interactionView, MotionEvent.ACTION_UP);
        assertEquals("All Time", chart.databinding.getTime());

        SwipeRefreshLayout pull = Installed.summary(main).dataBinding.swipeContainer;
        // The pull must leave the layout in its refreshing state.
        drag(pull);
        assertTrue(pull.isRefreshing());
        // The spinner's own animation (which Robolectric doesn't draw) would end in this call.
        refreshListener(pull).onRefresh();
        // Idling the main looper for two seconds lets the refresh's posted work run and the
        // spinner stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(pull.isRefreshing());

        // The click stores 1W; a main screen obtained afterwards must show that frame in both its
        // label and its selected button.
        chart.databinding.Time1W.performClick();
        SummaryChartFragment next = Installed.chart(Installed.main());
        AppHost.waitUntil("the kept frame", () -> "Past Week".equals(next.databinding.getTime()));
        assertEquals("1W", next.databinding.getTextSelected());
    }

    @Test
    public void aCoinBoughtTwiceCountsFromItsFirstTradeInThePortfolioChart() {
        long now = System.currentTimeMillis() / 1000;
        Market market = AppHost.servers().market;
        Market.Coin eth = market.coin("ethereum");
        // The second ETH costs the market price one hour ago.
        double second = market.price(eth, now - 3600);
        // Two trades of 1 ETH each: one three days ago at 2000, one an hour ago at the market
        // price, giving a holding of 2.
        installLocalHolding("ethereum", "ETH", "Ethereum", 1, now - 3 * DAY, 2000, now - 3600, second);
        SummaryChartFragment chart = Installed.chart(Installed.main());
        // The wait accepts only a series whose first point is about a day back, the one-day frame.
        AppHost.waitUntil("the day's series", () -> chart.viewModel.getTimeStamps() != null
                && Math.abs(chart.viewModel.getTimeStamps().get(0) - (now - DAY)) < 120);
        List<Double> profits = chart.viewModel.getClosePrices();
        List<Long> times = chart.viewModel.getTimeStamps();
        // From the frame's start, the first ETH's gain (its first candle closes a second before
        // the next starts); at the end, both.
        assertEquals(market.price(eth, times.get(1) - 1) - 2000, profits.get(0), 0.01);
        // At the end both count: 2 × price now − 2000 − second, within 1% of the second trade's
        // price.
        assertEquals(2 * market.priceNow(eth) - 2000 - second, profits.get(profits.size() - 1), second * 0.01);
    }

    private static void installLocalHolding(long time, double price) {
        installLocalHolding("bitcoin", "BTC", "Bitcoin", 0.01, time, price);
    }

    /** A local account that bought a coin in trades of a quantity each, given as time and price pairs. */
    private static void installLocalHolding(String slug, String symbol, String name, double quantity, double... trades) {
        // Must run before the main screen starts; the handle is closed at the end.
        StockDB db = Installed.db();
        Account account = new Account();
        // Starts from MainPreferences.getMoney(); the loop subtracts each trade's cost from it.
        account.setAccount_uninvested(MainPreferences.getMoney());
        PortfolioStock stock = new PortfolioStock();
        stock.setSlug(slug);
        stock.setSymbol(symbol);
        stock.setName(name);
        // trades holds time and price pairs, so trades.length / 2 is the number of trades; for
        // example, two pairs of quantity 1 give 2.
        stock.setQuantity(quantity * trades.length / 2);
        stock.setAvailableQuantity(stock.getQuantity());
        // The last element of trades is the last trade's price.
        stock.setPrice(trades[trades.length - 1]);
        db.portfolioStockDao().insert(stock);
        for (int i = 0; i < trades.length; i += 2) {
            PortfolioTransaction trade = new PortfolioTransaction();
            trade.setSlug(slug);
            trade.setSymbol(symbol);
            trade.setName(name);
            trade.setQuantity(quantity);
            trade.setShare_value(trades[i + 1]);
            // Times are passed as doubles through the varargs and cast back to whole seconds.
            trade.setDate((long) trades[i]);
            trade.setType(0);
            db.portfolioTransactionDao().insert(trade);
            // Each trade costs quantity × its price, such as 1 × 2000.
            account.setAccount_uninvested(account.getAccount_uninvested() - quantity * trades[i + 1]);
        }
        // Inserted after the loop so the row carries the cash left after all trades.
        db.accountDao().insert(account);
        db.close();
    }

    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal, at x 0 and y 10.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 0, 10, 0));
    }

    /** A finger pulling the list down from its top. */
    private static void drag(SwipeRefreshLayout view) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 10 and moves 50, then 340, then 500 pixels before lifting at
        // 900, far enough to start a refresh.
        int[] ys = {10, 60, 400, 900};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events are 10 ms apart and share the down time t, at x 100.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, 100, ys[i], 0));
        }
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout view) {
        try {
            // SwipeRefreshLayout offers no getter for its listener, so the private field is read.
            // A missing field fails the test with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
