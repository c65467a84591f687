/*
 * Handles start-up and search data: it fills the local search keyword table from the network when
 * it is empty, creates the first account with a starting balance, reads a bundled config.json
 * asset, serves keyword searches from the DAO, and pushes the last-visit time to the GraphQL
 * server. Work is spread over StockExecutors pools. Search-store reads and writes use getSearchIO,
 * account creation uses diskIO, and network work uses networkIO. Methods that return LiveData
 * return it at once; its value is posted later from a background thread.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.UpdateUserMutation;
import com.sellelor.type.User_set_input;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.FetchSearchKeyword;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import org.json.JSONObject;

/**
 * One shared instance, built by SearchRepository_Factory with the four dependencies below.
 */
@Singleton
public class SearchRepository {
    private StockExecutors stockExecutors;
    private SearchDao searchDao;
    private AccountDao accountDao;
    private BitService bitService;

    @Inject
    public SearchRepository(StockExecutors stockExecutors,
                            SearchDao searchDao,
                            AccountDao accountDao,
                            BitService bitService) {
        this.stockExecutors = stockExecutors;
        this.searchDao = searchDao;
        this.accountDao = accountDao;
        this.bitService = bitService;
    }

    /**
     * The empty-table check runs on the search executor, and the download is then handed to the
     * network executor. FetchSearchKeyword receives the DAO so it can store what it fetches.
     */
    public void initSearch(){
        // Download list of search keywords when none are stored yet
        stockExecutors.getSearchIO().execute(()->{
            List<Search> searches = searchDao.getHistory();
            // A null or empty history starts a fetch; otherwise nothing happens, so calls after
            // seeding are no-ops.
            if ((searches == null || searches.size() == 0) ) {
                FetchSearchKeyword fetchSearchKeyword = new FetchSearchKeyword(bitService, searchDao);
                stockExecutors.networkIO().execute(fetchSearchKeyword);
            }
        });
    }

    public void initAccount(Double balance){
        // new user: start with the given balance, or 1 when none is given
        if (balance == null) {
            balance = 1d;
        }
        // The lambda may only capture an effectively final variable, and balance may have been
        // reassigned above, so a final copy is taken.
        Double finalBalance = balance;
        stockExecutors.diskIO().execute(()->{
            // The account is created only when none exists, so later calls with another balance
            // leave the stored account unchanged.
            Account account = accountDao.getFirst();
            if (account == null) {
                Account newAccount = new Account();
                newAccount.setAccount_uninvested(finalBalance);
                newAccount.setAccount_available(finalBalance);
                newAccount.setAccount_rewarded(0d);
                // The starting balance is also stored in preferences as a float, for example 1.0
                // when no balance is given.
                MainPreferences.setInitialBalance(finalBalance.floatValue());
                accountDao.insert(newAccount);
            }
        });

    }

    /**
     * Each call returns a new LiveData, which later holds the first account, or null if none
     * exists.
     */
    public LiveData<Account> getAccount() {
        MutableLiveData<Account> accountMutableLiveData = new MutableLiveData<>();
        stockExecutors.getSearchIO().execute(()->{
            accountMutableLiveData.postValue(accountDao.getFirst());
        });
        return accountMutableLiveData;
    }

     /**
      * Any failure ends the method quietly: a null or malformed string, or a missing APP_ID,
      * Banner or Full_ads key.
      */
     public void loadConfig(){
        String jsonString = loadJSONConfig();
         try {
             JSONObject obj = new JSONObject(jsonString);
             obj.getString("APP_ID");
             obj.getString("Banner");
             obj.getString("Full_ads");
         } catch (Exception e) {
         }

     }

    /**
     * TextUtils.isEmpty covers both null and "", so the DAO always receives a non-null string.
     */
    public LiveData<List<Search>> searchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        return searchDao.search(keyword);
    }


    public void saveSearch(Search search) {
        // The timestamp is set in seconds on the caller's thread before the background insert, for
        // example 12,345 ms gives 12. The passed object is modified in place.
        search.setTimeStamp(System.currentTimeMillis()/1000);
        stockExecutors.getSearchIO().execute(()->{
            searchDao.insert(search);
        });
    }

    /**
     * Static, so callers can use it without an instance. It returns the asset decoded as UTF-8, or
     * null on IOException.
     */
    public static String loadJSONConfig(){
        String json = null;
        try {
            InputStream is = StockApplication.getInstance().getAssets().open("config.json");

            // The buffer size comes from available(), and one read() call fills it.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * On the network executor, it sends the current Date as last_visited for the stored user id.
     * Failures are ignored.
     */
    public void updateLastVisited(){
        stockExecutors.networkIO().execute(()->{
            User_set_input user_set_input = User_set_input.builder()
                    .last_visited(new Date())
                    .build();
            ApolloGraphqlUtils.getApolloClient()
                    .mutate(UpdateUserMutation.builder().
                            userId(MainPreferences.getUserId()).
                            object(user_set_input)
                            .build()).enqueue(new ApolloCall.Callback<UpdateUserMutation.Data>() {
                @Override
                public void onResponse(Response<UpdateUserMutation.Data> response) {
                    // Only a response with update_User data counts as success. The local time
                    // saved is the device time when the response arrives, not the Date that was
                    // sent.
                    if (response.data() != null && response.data().update_User() != null) {
                        MainPreferences.setLastVisited(System.currentTimeMillis());
                        UtilsAnalytic.getInstance().postLastVisited(MainPreferences.getUserId());
                    }
                }
                @Override
                public void onFailure(ApolloException e) {

                }
            });
        });
    }
}
