/*
 * Fetches a user's order, withdrawal and share-on-Twitter history, either straight from local DAOs
 * as LiveData or from the GraphQL server for the user id held in MainPreferences. Each remote
 * method returns a new MutableLiveData at once and fills it later from the Apollo callback. The
 * callback turns server rows into entities, inserts each one through its DAO, and posts the result
 * list, or posts null when there is no data, mapping throws, or the request fails. Transactions
 * also make a blocking BitService price request inside the callback, once per distinct slug, to
 * fill in coin names.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.GetAllShareTwitterHistoryQuery;
import com.sellelor.GetAllTransactionHistoryQuery;
import com.sellelor.GetAllWithdrawHistoryQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;
import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

@Singleton
public class OrderHistoryRepository {
    StockExecutors stockExecutors;
    StockDB stockDB;
    /**
     * Each DAO backs the local LiveData getters and also receives the rows fetched by the matching
     * remote method.
     */
    PortfolioTransactionDao portfolioTransactionDao;
    AccountDao accountDao;
    BitService bitService;
    WithdrawHistoryDao withdrawHistoryDao;
    ShareTwitterDao shareTwitterDao;

    /**
     * Called by the generated factory; that factory passes arguments in this exact order, so the
     * two must be changed together.
     */
    @Inject
    public OrderHistoryRepository(StockExecutors stockExecutors,
                                  StockDB stockDB,
                                  PortfolioTransactionDao portfolioTransactionDao,
                                  AccountDao accountDao,
                                  WithdrawHistoryDao withdrawHistoryDao,
                                  ShareTwitterDao shareTwitterDao,
                                  BitService bitService) {
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.accountDao = accountDao;
        this.bitService = bitService;
        this.withdrawHistoryDao = withdrawHistoryDao;
        this.shareTwitterDao = shareTwitterDao;
    }

    /**
     * Local read only, with no network call: whatever rows getAllTransactions has inserted so far.
     */
    public LiveData<List<PortfolioTransaction>> getListPortfolioTransactions(){
        return portfolioTransactionDao.getListPortfolioTransactions();
    }

    public LiveData<List<WithdrawHistory>> getListWithdrawHistorys(){
        return withdrawHistoryDao.getAllWithdrawHistory();
    }

    public LiveData<List<ShareTwitterHistory>> getListShareTwitterHistory(){
        return shareTwitterDao.getAllShareTwitterHistory();
    }

    /**
     * Delegates to the DAO's live query for the first account row.
     */
    public LiveData<Account> getAccount(){
        return accountDao.getFirstLive();
    }

    /**
     * The caller gets an empty LiveData immediately, and the value arrives on the Apollo callback
     * thread. Each call starts a new query and returns a separate LiveData.
     */
    public LiveData<List<PortfolioTransaction>> getAllTransactions() {
        MutableLiveData<List<PortfolioTransaction>> listMutableLiveData = new MutableLiveData<>();
        ApolloGraphqlUtils.getApolloClient().query(GetAllTransactionHistoryQuery.builder()
                .userId(MainPreferences.getUserId()).build()).enqueue(new ApolloCall.Callback<GetAllTransactionHistoryQuery.Data>() {
            @Override
            public void onResponse(Response<GetAllTransactionHistoryQuery.Data> response) {
                // Both the data object and its Transactions list must be present; otherwise
                // observers receive null.
                if (response.data() != null && response.data().Transactions() != null ) {

                    PriceResponse priceResponse = null;
                    try {

                        // First pass collects one request entry per distinct slug. An entry counts
                        // as a duplicate when any value in an existing map equals the slug, so
                        // slugs [a, b, a] give two entries.
                        List<HashMap<String, ?>> coinParams = new ArrayList<HashMap<String, ?>>();
                        // The loop uses a local counter, and the filter lambda reads a final copy
                        // of the slug because Java lambdas cannot capture a local variable that
                        // changes.
                        for (int index = 0; index < response.data().Transactions().size(); index++) {
                            final String slug = response.data().Transactions().get(index).slug();
                            HashMap<String, ?> unique = coinParams.stream()
                                    .filter(val -> val.containsValue(slug))
                                    .findFirst()
                                    .orElse(null);
                            if (unique == null) {
                                coinParams.add(Coin.getPostObject(response.data().Transactions().get(index).slug()));
                            }
                        }
                        // The request body has the shape {"items": [entry, ...]}.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("items", coinParams);

                        // execute() is Retrofit's synchronous call, so the Apollo callback thread
                        // waits here until prices return.
                        retrofit2.Response<PriceResponse> apiResponse = bitService.getWatchListData(params).execute();
                        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                            priceResponse = apiResponse.body();
                        }

                    } catch (Exception e) {
                        // A price failure is only logged. priceResponse stays null and the second
                        // pass still runs.
                        GLog.e(e.getLocalizedMessage());
                        priceResponse = null;
                    }

                    // Second pass maps every server row, in server order, to a
                    // PortfolioTransaction.
                    try {
                        List<PortfolioTransaction> listPortfolio = new ArrayList<>();
                        PortfolioTransaction portfolioTransaction;
                        for (int index = 0; index < response.data().Transactions().size(); index++) {
                            portfolioTransaction = new PortfolioTransaction();
                            // The local id is computed from the server id's string form.
                            portfolioTransaction.setId(ApolloGraphqlUtils.generateUniqueId(response.data().Transactions().get(index).id().toString()));
                            portfolioTransaction.setSlug(response.data().Transactions().get(index).slug());
                            portfolioTransaction.setSymbol(response.data().Transactions().get(index).symbol());
                            // The generated query exposes price as an untyped value, which is cast
                            // to BigDecimal. A value of any other type throws, and the catch below
                            // then posts null.
                            portfolioTransaction.setShare_value(((BigDecimal) response.data().Transactions().get(index).price()).doubleValue());

                            // If no price entry matches this slug, coinPrice is null and the name
                            // is left unset.
                            PriceResponse.CoinPrice coinPrice = priceResponse.getCoinPrice(response.data().Transactions().get(index).slug());
                            if (coinPrice != null) {
                                portfolioTransaction.setName(coinPrice.getName());
                            }

                            portfolioTransaction.setDate(ApolloGraphqlUtils.convertTimeToLongTransaction(response.data().Transactions().get(index).time().toString()));
                            Double amount = ((BigDecimal) response.data().Transactions().get(index).amount()).doubleValue();
                            // Only the exact type text "Buy" keeps the amount positive; any other
                            // type is stored negative. For example, amount 2.5 with type "Sell"
                            // gives quantity -2.5.
                            if (response.data().Transactions().get(index).type().toString().equals("Buy")) {
                                portfolioTransaction.setQuantity(amount);
                            } else {
                                portfolioTransaction.setQuantity(-1 * amount);
                            }
                            // Rows are inserted one at a time, so rows stored before a later
                            // failure stay in the local table.
                            portfolioTransactionDao.insert(portfolioTransaction);
                            listPortfolio.add(portfolioTransaction);
                        }
                        // The whole list is posted once, after every row has been mapped and
                        // stored.
                        listMutableLiveData.postValue(listPortfolio);
                    } catch (Exception e) {
                        // Any exception during mapping replaces the result with null, even though
                        // earlier rows were already inserted.
                        listMutableLiveData.postValue(null);
                    }

                } else {
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailure(ApolloException e) {
                // Network or parse errors reported by Apollo also reach observers as null.
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Same pattern as getAllTransactions for withdrawals, but with no price lookup and with a post
     * after each stored row.
     */
    public LiveData<List<WithdrawHistory>> getAllWithdrawHistory() {
        MutableLiveData<List<WithdrawHistory>> listMutableLiveData = new MutableLiveData<>();
        ApolloGraphqlUtils.getApolloClient().query(GetAllWithdrawHistoryQuery.builder()
                .userId(MainPreferences.getUserId()).build()).enqueue(new ApolloCall.Callback<GetAllWithdrawHistoryQuery.Data>() {
            @Override
            public void onResponse(Response<GetAllWithdrawHistoryQuery.Data> response) {
                if (response.data() != null && response.data().Withdraw_History() != null ) {
                    List<WithdrawHistory> listHistory = new ArrayList<>();
                    try {
                        // If the server returns an empty list, nothing is posted and the LiveData
                        // keeps no value.
                        if (response.data().Withdraw_History() != null && response.data().Withdraw_History().size()>0) {
                            for (int i=0;i<response.data().Withdraw_History().size(); i++){
                                WithdrawHistory withdrawHistory = new WithdrawHistory();
                                // Local id, amount conversion and time parsing follow the same
                                // scheme as transactions, with a withdraw-specific time converter.
                                withdrawHistory.setId(ApolloGraphqlUtils.generateUniqueId(response.data().Withdraw_History().get(i).id().toString()));
                                withdrawHistory.setAddress(response.data().Withdraw_History().get(i).address());
                                withdrawHistory.setQuantity(((BigDecimal) response.data().Withdraw_History().get(i).amount()).doubleValue());
                                withdrawHistory.setTx(response.data().Withdraw_History().get(i).tx());
                                withdrawHistory.setDate(ApolloGraphqlUtils.convertTimeToLongWithdraw(response.data().Withdraw_History().get(i).time().toString()));
                                withdrawHistoryDao.insert(withdrawHistory);
                                listHistory.add(withdrawHistory);
                                // Posts a copy of the growing list after every row. Because postValue
                                // can merge posts, observers may see only the final list.
                                listMutableLiveData.postValue(new ArrayList<>(listHistory));
                            }
                        }
                    } catch (Exception e) {
                        // A failure partway through follows the partial lists already posted with
                        // null.
                        listMutableLiveData.postValue(null);
                    }
                } else {
                    // A missing data object or a missing history list is reported as null.
                    listMutableLiveData.postValue(null);
                }
            }
            @Override
            public void onFailure(ApolloException e) {
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Same flow as getAllWithdrawHistory for share-on-Twitter rows, with its own time converter
     * and a username field.
     */
    public LiveData<List<ShareTwitterHistory>> getAllShareTwitterHistory() {
        MutableLiveData<List<ShareTwitterHistory>> listMutableLiveData = new MutableLiveData<>();
        ApolloGraphqlUtils.getApolloClient().query(GetAllShareTwitterHistoryQuery.builder()
                .userId(MainPreferences.getUserId()).build()).enqueue(new ApolloCall.Callback<GetAllShareTwitterHistoryQuery.Data>() {
            @Override
            public void onResponse(Response<GetAllShareTwitterHistoryQuery.Data> response) {
                if (response.data() != null && response.data().ShareTwitter_History() != null ) {
                    List<ShareTwitterHistory> listHistory = new ArrayList<>();
                    try {
                        // An empty list posts nothing, so observers see no value rather than an
                        // empty list.
                        if (response.data().ShareTwitter_History() != null && response.data().ShareTwitter_History().size()>0) {
                            for (int i=0;i<response.data().ShareTwitter_History().size(); i++){
                                ShareTwitterHistory shareHistory = new ShareTwitterHistory();
                                shareHistory.setId(ApolloGraphqlUtils.generateUniqueId(response.data().ShareTwitter_History().get(i).id().toString()));
                                shareHistory.setQuantity(((BigDecimal) response.data().ShareTwitter_History().get(i).amount()).doubleValue());
                                shareHistory.setDate(ApolloGraphqlUtils.convertTimeToLongShareTwitter(response.data().ShareTwitter_History().get(i).time().toString()));
                                shareHistory.setUsername_twitter(response.data().ShareTwitter_History().get(i).username_twitter());
                                // Each row is stored locally before it is added to the posted
                                // list.
                                shareTwitterDao.insert(shareHistory);
                                listHistory.add(shareHistory);
                                // Posts a copy of the list each iteration. Observers may see
                                // intermediate sizes or only the last one.
                                listMutableLiveData.postValue(new ArrayList<>(listHistory));
                            }
                        }
                    } catch (Exception e) {
                        // An exception in any row ends the loop and posts null after any earlier
                        // partial lists.
                        listMutableLiveData.postValue(null);
                    }
                } else {
                    listMutableLiveData.postValue(null);
                }
            }
            @Override
            public void onFailure(ApolloException e) {
                // Apollo failures give null, the same as a response with no data.
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }


}
