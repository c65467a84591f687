/*
 * Fetches wallet sign-in data from two backends. A GraphQL client serves the nonce and user
 * lookups, and a Retrofit UserService exchanges an address and signature for a user. Every method
 * returns void and reports only through the listener it is given. getNonce and getUser use
 * Apollo's enqueue, so their callbacks run on whichever thread that client dispatches to.
 * getWalletUser runs its blocking call on the networkIO executor and calls the listener from that
 * worker thread.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.GetNonceQuery;
import com.sellelor.GetUserQuery;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.UserResponse;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;

@Singleton
public class WalletRepository {
    /**
     * Package-visible fields, each set once by the injected constructor.
     */
    StockExecutors stockExecutors;
    StockDB stockDB;
    BitService bitService;
    UserService userService;

    @Inject
    public WalletRepository(StockExecutors stockExecutors, StockDB stockDB,
                            BitService bitService, UserService userService) {
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
        this.bitService = bitService;
        this.userService = userService;
    }

    /**
     * Queries the nonce for the given address, and a response that carries a nonce sends its
     * output() string to onSuccess. A response with no data or no nonce, and any transport
     * failure, both reach onFail with a NullPointerException, so callers cannot tell them apart by
     * exception type.
     */
    public void getNonce(String address, Web3jUtils.SignatureListener listener) {
        ApolloGraphqlUtils.getApolloClient()
                .query(GetNonceQuery.builder().address(address).build())
                .enqueue(new ApolloCall.Callback<GetNonceQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetNonceQuery.Data> response) {
                        if (response.data() != null && response.data().getNonce() != null) {
                            if (listener != null) {
                                listener.onSuccess(response.data().getNonce().output());
                            }
                        } else {
                            listener.onFail(new NullPointerException());
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        listener.onFail(new NullPointerException());
                    }
                });
    }

    /**
     * Posts the work to the networkIO executor and returns at once.
     */
    public void getWalletUser(String address, String signature, Web3jUtils.WalletListener listener) {
        stockExecutors.networkIO().execute(() -> {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("address", address);
                map.put("signature", signature);
                // The request always carries these four keys, and isMobile and deviceType are
                // fixed values.
                map.put("isMobile", "true");
                map.put("deviceType", "Android");
                // execute() is a blocking Retrofit call, which is why this body runs on the
                // executor instead of the caller's thread.
                retrofit2.Response<UserResponse> rp = userService.getUser(map).execute();
                UserResponse userResponse = null;
                // A non-2xx status or an empty body is not treated as an error. onSuccess is still
                // called with null, so listeners must handle a null UserResponse.
                if (rp.isSuccessful() && rp.body() != null) {
                    userResponse = rp.body();
                }
                if (listener != null) listener.onSuccess(userResponse);
            } catch (Exception e) {
                if (listener != null) listener.onFail(e);
            }
        });
    }

    /**
     * Looks up the user whose id is stored in MainPreferences, so that id must be saved before
     * this is called.
     */
    public void getUser(Web3jUtils.WalletListener listener) {
        ApolloGraphqlUtils.getApolloClient()
                .query(GetUserQuery.builder().userId(MainPreferences.getUserId()).build())
                .enqueue(new ApolloCall.Callback<GetUserQuery.Data>() {
                    @Override
                    public void onResponse(Response<GetUserQuery.Data> response) {
                        // Success means User_by_pk is present, and the listener then receives a
                        // newly constructed UserResponse.
                        if (response.data() != null && response.data().User_by_pk() != null) {
                            listener.onSuccess(new UserResponse());
                        } else {
                            if (listener != null) listener.onFail(new Exception());
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // Transport failures are reported as a plain Exception, and the
                        // ApolloException itself is not passed on.
                        if (listener != null) listener.onFail(new Exception());
                    }
                });
    }
}
