/*
 * Settles one batch of pending orders inside a single database transaction, which run() only
 * queues on the disk executor, so the caller's thread returns at once. Each order ID in the date
 * map is looked up, and IDs whose order is gone are skipped. An order whose slug has a price in
 * the current-price map is filled: it takes the fill price and date mapped to its ID, and cash,
 * holdings and the holding's profit are updated. Every other order is refunded and deleted. The
 * three maps are read on the disk thread, so callers should not change them after handing them
 * over.
 */
package jalsalin.com.stockmarketsimulator.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/**
 * Settles pending orders listed by ID. Orders whose slug has a known current price are filled;
 * the rest are refunded and deleted. All of this runs as one database transaction on the disk
 * executor.
 */
public class FetchRemoveTransaction implements Runnable{
    PortfolioTransactionDao portfolioTransactionDao;
    PortfolioStockDao portfolioStockDao;
    StockExecutors executors;
    /**
     * Keys are the order IDs to settle; values are execution dates in seconds that become a filled
     * order's date, and may be null when every order is to be refunded.
     */
    HashMap<Long, Long> listTransactionID;
    /**
     * Fill price per order ID; read only for filled orders, so it may be null when none can fill.
     */
    HashMap<Long, Double> listPrices;
    StockDB stockDB;
    AccountDao accountDao;
    /**
     * Latest price per slug; an order is filled only when its slug is a key here.
     */
    HashMap<String, Double> currentPrice;

    public FetchRemoveTransaction(StockExecutors executors, PortfolioTransactionDao portfolioTransactionDao,
                                  PortfolioStockDao portfolioStockDao, HashMap<Long, Long> listTransactionID,
                                  HashMap<Long, Double> listPrices, StockDB stockDB, AccountDao accountDao,
                                  HashMap<String, Double> currentPrice) {
        this.executors = executors;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.portfolioStockDao = portfolioStockDao;
        this.listTransactionID = listTransactionID;
        this.listPrices = listPrices;
        this.stockDB = stockDB;
        this.accountDao = accountDao;
        this.currentPrice = currentPrice;
    }

    @Override
    public void run() {
        // The work runs on the disk executor so every read and write of the batch shares one
        // thread and one transaction.
        executors.diskIO().execute(()->{
            // Commits only if setTransactionSuccessful is reached; an exception escaping before it
            // makes endTransaction in the finally block roll back every change made for the batch.
            stockDB.beginTransaction();
            try {

            Set<Long> listID = listTransactionID.keySet();
            for (Long transactionId: listID) {
                PortfolioTransaction portfolioTransaction = this.portfolioTransactionDao.getPortfolioTransaction(transactionId);
                // An ID whose order was already removed, for example by an earlier batch, is
                // skipped.
                if(portfolioTransaction == null) continue;

                String symbol = portfolioTransaction.getSymbol();
                // The quantity's sign decides the side: positive is a buy, negative or zero a
                // sell.
                double value = portfolioTransaction.getQuantity();
                String slug = portfolioTransaction.getSlug();
                String tokenName = portfolioTransaction.getName();

                Double currentPrice = null;
                // The map is keyed by slug. A null price map, as passed for expired orders,
                // always leads to the refund branch.
                if(this.currentPrice != null && this.currentPrice.containsKey(slug))
                    currentPrice = this.currentPrice.get(slug);

                //Neu khong lay duoc gia de tinh gia ung voi cac GD Market Prcie, thi thu hoi tra lai so du cho khach Hang
                if (currentPrice == null) {
                    // A buy's reserved cash goes back to uninvested funds: quantity 2 at share
                    // value 50 adds 100, so 1000 becomes 1100.
                    if (portfolioTransaction.getQuantity() > 0) {
                        Double account_uninvested = accountDao.getFirst().getAccount_uninvested();
                        Double refund = portfolioTransaction.getQuantity() * portfolioTransaction.getShare_value();
                        Double account_uninvestedNew = account_uninvested + refund;
                        accountDao.updateUninvestedValue(account_uninvestedNew);
                    } else {
                        // A sell's units go back to the available quantity; because the quantity
                        // is negative, subtracting adds, so available 3 and quantity -2 give 5.
                        // The holding is looked up by slug and written back with insert.
                        PortfolioStock portfolioStock = this.portfolioStockDao.getPortfolioStockBySymbol(slug);
                        double numberOfSellOder = portfolioStock.getAvailableQuantity() - portfolioTransaction.getQuantity();

                        portfolioStock.setAvailableQuantity(numberOfSellOder);
                        this.portfolioStockDao.insert(portfolioStock);
                    }
                    // The order row is deleted in both refund cases.
                    this.portfolioTransactionDao.deleteTransactionID(transactionId);
                } else {
                    // The filled order keeps its row and is rewritten with type 0, the execution
                    // date and the fill price taken from the ID-keyed maps.
                    portfolioTransaction.setType(0);
                    portfolioTransaction.setDate(listTransactionID.get(transactionId));
                    portfolioTransaction.setShare_value(listPrices.get(transactionId));

                    Account account = accountDao.getFirst();
                    // sumPrice carries the quantity's sign: a buy of 2 at 50 takes 100 from
                    // available funds, while a sell of -2 at 50 gives -100, which adds 100 to
                    // available funds and, on the next line, to uninvested funds.
                    Double sumPrice = portfolioTransaction.getQuantity() * portfolioTransaction.getShare_value();
                    Double remainDeposite = account.getAccount_available() - sumPrice;
                    accountDao.updateAvailabelAccount(remainDeposite);
                    // A sell's proceeds become cash; a buy's cost was taken from it when placed.
                    if (value < 0d) accountDao.updateUninvestedValue(account.getAccount_uninvested() - sumPrice);

                    PortfolioStock portfolioStock = this.portfolioStockDao.getPortfolioStockBySymbol(slug);
                    double numberStock = 0;
                    if (portfolioStock != null) {
                        numberStock = portfolioStock.getQuantity();
                    }
                    // New total holding: 3 units plus a buy of 2 gives 5, and 3 plus a sell of -2
                    // gives 1.
                    double newQuanity = numberStock + value;

                    if (value > 0d)
                        UtilsAnalytic.getInstance().postLimitBuyyOrderExcuted(slug);
                    else
                        UtilsAnalytic.getInstance().postLimitSellOrderExcuted(slug);

                    // With no holding yet for this slug, one is created with the order's quantity
                    // as both its total and its available quantity.
                    if (portfolioStock == null) {
                        PortfolioStock stock = new PortfolioStock();
                        stock.setSymbol(symbol);
                        stock.setQuantity(value);
                        stock.setAvailableQuantity(value);
                        stock.setName(tokenName);
                        stock.setSlug(slug);

                        this.portfolioStockDao.insert(stock);
                    } else {
                        // A sell's units were taken from the available quantity when it was placed.
                        double availableQuantity = portfolioStock.getAvailableQuantity() + Math.max(value, 0d);
                        this.portfolioStockDao.updateAvailableQuantity(slug, availableQuantity);
                        // The total quantity always takes the signed order quantity, for buys and
                        // sells alike.
                        this.portfolioStockDao.updateQuantity(slug, newQuanity);
                    }

                    this.portfolioTransactionDao.insert(portfolioTransaction);

                    // Failures while refreshing profit are logged and swallowed, so they neither
                    // stop the loop nor roll back the transaction.
                    try {
                        if (this.currentPrice != null && this.currentPrice.containsKey(slug))
                            this.updateProfit(slug, this.currentPrice.get(slug));
                    } catch (Exception e) {
                        GLog.e(e.getLocalizedMessage());
                    }
                }
            }
                // Reached only when every order was handled without an exception escaping the
                // loop.
                stockDB.setTransactionSuccessful();
            } finally {
                stockDB.endTransaction();
            }
        });
    }

    /**
     * Recomputes a holding's change and percent change at newPrice from the slug's buy
     * transactions: worth and cost are summed over them and stored together with the price.
     * Example: worth 120 and cost 100 give change 20 and 20 percent.
     */
    private void updateProfit(String slug, Double newPrice) {
        List<PortfolioTransaction> listPortfolioTransaction = portfolioTransactionDao.getPortfolioTransactionBuy(slug);
        if(listPortfolioTransaction == null) listPortfolioTransaction = new ArrayList<>();

        double worth = 0d;
        double cost = 0d;
        if(newPrice != null && listPortfolioTransaction != null) {
            for (PortfolioTransaction portfolioTransaction : listPortfolioTransaction) {
                double tempWorth = portfolioTransaction.getWorth(newPrice);
                double tempCost = portfolioTransaction.getCost(newPrice);

                worth += tempWorth;
                cost += tempCost;
            }
        }
        double change = worth - cost;
        // Math.abs keeps the percent's sign equal to the change's sign; a cost of 0 yields
        // Infinity or NaN here, which the next line replaces with 0.
        double percentChange = 100 * change / Math.abs(cost);
        if(cost == 0) percentChange = 0d;

        portfolioStockDao.update(newPrice,
                change,
                percentChange,
                slug);
    }
}
