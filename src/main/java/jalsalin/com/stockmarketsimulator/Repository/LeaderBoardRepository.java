/*
 * Supplies leaderboard standings and a wallet's transaction history, each fetched from the
 * network, stored through DAOs and exposed as LiveData. getLeaderBoardData calls a REST endpoint
 * on a background executor, and getTransactionsByUser runs a GraphQL query asynchronously; both
 * post an ApiResponse that carries either the data or an error. getLeaderBoard and
 * getAllTransactionsByUser plug those calls into DataHandler, supplying how to save the network
 * result, how to read the database and whether to fetch. Dependencies arrive through constructor
 * injection, and the class is singleton-scoped.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.GetTransactionDetailQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.db.LeaderBoardDao;
import jalsalin.com.stockmarketsimulator.db.UserTransactionDao;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoardResponse;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;
import jalsalin.com.stockmarketsimulator.network.ApiResponse;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;

import retrofit2.Response;

@Singleton
public class LeaderBoardRepository {

    StockExecutors stockExecutors;
    UserService userService;
    BitService bitService;
    UserTransactionDao userTransactionDao;
    LeaderBoardDao leaderBoardDao;

    @Inject
    public LeaderBoardRepository(StockExecutors stockExecutors, UserService userService,
                                 BitService bitService, UserTransactionDao userTransactionDao,
                                 LeaderBoardDao leaderBoardDao) {
        this.stockExecutors = stockExecutors;
        this.userService = userService;
        this.bitService = bitService;
        this.userTransactionDao = userTransactionDao;
        this.leaderBoardDao = leaderBoardDao;
    }

    /**
     * Runs Retrofit's blocking execute() on the search executor and returns the LiveData at once;
     * the result arrives later through postValue. A non-successful response and any thrown
     * exception both post a "Not Found" error. A successful response with a null body posts
     * nothing.
     */
    public LiveData<ApiResponse<List<LeaderBoardResponse>>> getLeaderBoardData() {
        MutableLiveData<ApiResponse<List<LeaderBoardResponse>>> data = new MutableLiveData<>();

        stockExecutors.getSearchIO().execute(() -> {
            List<LeaderBoardResponse> leaderBoardList = new ArrayList<>();
            try {
                Response response = userService.getLeaderBoard().execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The whole Retrofit Response is handed over, so ApiResponse reads the
                        // body and status itself.
                        data.postValue(new ApiResponse<>(response));
                    }
                } else {
                    ApiResponse apiResponse = new ApiResponse<>(new Throwable("Not Found"));
                    data.postValue(apiResponse);
                }

            } catch (Exception e) {
                ApiResponse apiResponse = new ApiResponse<>(new Throwable("Not Found"));
                data.postValue(apiResponse);
            }
        });
        return data;
    }

    /**
     * enqueue returns at once and the callback posts the result, so the LiveData holds no value
     * until the query finishes.
     */
    public LiveData<ApiResponse<List<UserTransaction>>> getTransactionsByUser(String address) {

        MutableLiveData<ApiResponse<List<UserTransaction>>> mutableLiveData = new MutableLiveData<>();

        ApolloClient apolloClient = ApolloGraphqlUtils.getApolloClient();
        apolloClient.query(
                GetTransactionDetailQuery.builder().userId(address).build())
                .enqueue(new ApolloCall.Callback<GetTransactionDetailQuery.Data>() {

                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response<GetTransactionDetailQuery.Data> response) {
                        // A missing data object or a null transaction list is reported as an
                        // error, not as an empty list.
                        if (response.data() == null || response.data().getTransactionsDetail() == null) {
                            mutableLiveData.postValue(new ApiResponse<>(new Throwable("Not Found")));
                        } else {
                            try {
                                List<UserTransaction> listUserTransaction = new ArrayList<>();

                                for (int i = 0; i < response.data().getTransactionsDetail().size(); i++) {
                                    UserTransaction userTransaction = new UserTransaction();
                                    // Every mapped row is tagged with the queried address, which
                                    // loadFromDb later filters on.
                                    userTransaction.setWallet(address);
                                    userTransaction.setId(response.data().getTransactionsDetail().get(i).id().toString());
                                    userTransaction.setSlug(response.data().getTransactionsDetail().get(i).slug());
                                    userTransaction.setSymbol(response.data().getTransactionsDetail().get(i).symbol());
                                    userTransaction.setShare_value(response.data().getTransactionsDetail().get(i).price());
                                    userTransaction.setDate(ApolloGraphqlUtils.convertTimeToLongTransaction(response.data().getTransactionsDetail().get(i).time().toString()));
                                    Double amount = response.data().getTransactionsDetail().get(i).amount();
                                    // The sign encodes direction: only type "Buy" keeps the amount
                                    // positive, and any other type is negated, so a sale of 2.5 is
                                    // stored as -2.5.
                                    if (response.data().getTransactionsDetail().get(i).type().toString().equals("Buy")) {
                                        userTransaction.setQuantity(amount);
                                    } else {
                                        userTransaction.setQuantity(amount * -1);
                                    }

                                    listUserTransaction.add(userTransaction);
                                }
                                // Wrapped in retrofit's Response.success so the GraphQL result
                                // fits the same ApiResponse constructor as the REST path.
                                mutableLiveData.postValue(new ApiResponse<>(Response.success(listUserTransaction)));
                            } catch (Exception e) {
                                ApiResponse apiResponse = new ApiResponse<>(new Throwable("Not Found"));
                                mutableLiveData.postValue(apiResponse);
                            }


                        }

                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // Apollo's own exception is passed through, not replaced with "Not Found".
                        mutableLiveData.postValue(new ApiResponse<>(e));
                    }
                });

        return mutableLiveData;
    }
    /**
     * Transaction history for one wallet: both type parameters are List<UserTransaction> because
     * the network list is stored unchanged.
     */
    public LiveData<Resource<List<UserTransaction>>> getAllTransactionsByUser(String walletAddress){
        return new DataHandler<List<UserTransaction>, List<UserTransaction>>(stockExecutors) {

            @Override
            protected void saveCallResult(@NonNull List<UserTransaction> item) {
                userTransactionDao.insert(item);
            }

            @NonNull
            @Override
            protected LiveData<List<UserTransaction>> loadFromDb() {
                // Reads are filtered by wallet, matching the address set on each saved row during
                // mapping.
                return userTransactionDao.getListUserTransactions(walletAddress);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<UserTransaction>>> createCall() {
                return getTransactionsByUser(walletAddress);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<UserTransaction> data) {
                // Returns true for any cached value, null included, so a network call is requested
                // every time.
                return true;
            }
        }.asLiveData();
    }
    /**
     * The REST response type differs from the stored entity type, so saveCallResult converts
     * between them.
     */
    public LiveData<Resource<List<LeaderBoard>>> getLeaderBoard(){
        return new DataHandler<List<LeaderBoard>, List<LeaderBoardResponse>>(stockExecutors) {

            @Override
            protected void saveCallResult(@NonNull List<LeaderBoardResponse> item) {
                List<LeaderBoard> leaderBoardList = new ArrayList<>();
                for(LeaderBoardResponse leaderBoard : item){
                    // Each response row is reduced to id, balance and bought before insertion.
                    leaderBoardList.add(new LeaderBoard(leaderBoard.getId(),leaderBoard.getBalance(),leaderBoard.getBought()));
                }
                leaderBoardDao.insert(leaderBoardList);
            }

            @NonNull
            @Override
            protected LiveData<List<LeaderBoard>> loadFromDb() {
                // The shown list comes from this DAO query, not directly from the network list.
                return leaderBoardDao.getTop10ListLeaderBoard();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<LeaderBoardResponse>>> createCall() {
                return getLeaderBoardData();
            }

            @Override
            protected boolean shouldFetch(@Nullable List<LeaderBoard> data) {
                // True for any cached value, so the leaderboard is always requested from the
                // server.
                return true;
            }
        }.asLiveData();
    }
}
