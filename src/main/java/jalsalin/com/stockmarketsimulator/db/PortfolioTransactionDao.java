/*
 * Declares the storage operations for PortfolioTransaction records and leaves the SQL to a
 * subclass. Reads come in two forms: LiveData methods for observers, and plain list or
 * single-object methods for callers that need a result at once. Several of the plain methods end
 * in Normal.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

public abstract class PortfolioTransactionDao {

    public abstract void insert(PortfolioTransaction portfolioTransaction);

    public abstract void delete();

    public abstract LiveData<List<PortfolioTransaction>> getListPortfolioTransactions();

    public abstract LiveData<List<PortfolioTransaction>> getPortfolioPendingOrder(String symbol);

    public abstract List<PortfolioTransaction> getPortfolioBySymbol(String symbol);

    public abstract List<PortfolioTransaction> getPortfolioPendingOrderNormal();

    public abstract PortfolioTransaction getPortfolioTransaction(Long id);

    public abstract List<PortfolioTransaction> getPortfolioTransactionDoneNormal();

    public abstract List<PortfolioTransaction> getPortfolioTransactionBuy(String symbol);

    public abstract void deleteTransactionID(Long id);

    public abstract List<PortfolioTransaction> getPortfolioFromDate(String symbol, Long timestamp);
}
