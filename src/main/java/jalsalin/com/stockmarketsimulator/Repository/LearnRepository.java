/*
 * Gives the learn tab a new two-row list on each call. The second row carries the application's
 * own package name, read from StockApplication's instance.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.entity.Learn;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * The fixed rows of the learn tab: StockSim's link, then this app's store page.
 */
@Singleton
public class LearnRepository {
    private final StockExecutors stockExecutors;

    @Inject
    public LearnRepository(StockExecutors stockExecutors) {
        this.stockExecutors = stockExecutors;
    }

    /**
     * Builds a fresh list every call, so a caller may sort or change it without affecting other
     * callers. StockApplication.getInstance() must already be set, or reading the package name
     * fails.
     */
    public List<Learn> getListLearns() {
        List<Learn> list = new ArrayList<>();
        list.add(new Learn("StockSim", "Practise trading real stocks with virtual money", null));
        list.add(new Learn("Stock Market Simulator", "Rate this app on the store",
                StockApplication.getInstance().getPackageName()));
        return list;
    }
}
