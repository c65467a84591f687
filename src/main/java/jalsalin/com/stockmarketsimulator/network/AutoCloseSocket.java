/*
 * Ties a socket.io client socket, taken from the application object, to one fragment's lifecycle.
 * While the fragment is attached, the recorded listeners are on and the socket is connected; when
 * it detaches, they are switched off and the socket is disconnected. Every lifecycle step walks
 * the same listener list, so any pair added through registerEmitterCallback is re-added on the
 * next attach. On destroy the callbacks remove themselves from the fragment manager. The class
 * also sends the average price subscribe and unsubscribe events, each carrying a list of slugs.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoCloseSocket {

    private static final String AVG_PRICE_EVENT = "RealTimeAvgPriceSubAdd";
    private static final String AVG_PRICE_REMOVE_EVENT = "RealTimeAvgPriceSubRemove";
    private final Socket mSocket;
    /**
     * Holds every event and listener pair currently managed. Attach, detach and destroy replay
     * this list against the socket, so a pair removed through unregister stays off.
     */
    private final List<Pair<String, Emitter.Listener>> listeners = new ArrayList<>();

    @SafeVarargs
    public AutoCloseSocket(final Fragment fragment, Pair<String, Emitter.Listener>... listenerPairs) {
        mSocket = StockApplication.getInstance().getSocket();
        if (listenerPairs != null && listenerPairs.length > 0) {
            for (Pair<String, Emitter.Listener> listenerPair : listenerPairs) {
                registerEmitterCallback(listenerPair);
            }
        }
        // The fragment must already belong to a FragmentManager, or this call throws. With
        // recursive false the callbacks fire for every fragment directly in that manager, so each
        // one first checks that it is the fragment passed in.
        fragment.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                super.onFragmentAttached(fm, f, context);
                if (f != fragment) return;
                onAttached();
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDetached(fm, f);
                if (f != fragment) return;
                onDetached();
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDestroyed(fm, f);
                if (f != fragment) return;
                // Unlike detach, destroy disconnects first and then removes the listeners.
                // Unregistering this callback object last stops the manager from calling it again.
                mSocket.disconnect();
                for (Pair<String, Emitter.Listener> pair : listeners) {
                    mSocket.off(pair.first, pair.second);
                }
                fm.unregisterFragmentLifecycleCallbacks(this);
            }
        }, false);
        // Connects at construction, before any attach callback; a later attach connects again
        // through onAttached.
        mSocket.connect();
    }

    private void onAttached() {
        for (Pair<String, Emitter.Listener> pair : listeners) {
            mSocket.on(pair.first, pair.second);
        }
        mSocket.connect();
    }

    private void onDetached() {
        for (Pair<String, Emitter.Listener> pair : listeners) {
            mSocket.off(pair.first, pair.second);
        }
        mSocket.disconnect();
    }

    public void registerEmitterCallback(Pair<String, Emitter.Listener> listenerPair) {
        listeners.add(listenerPair);
        mSocket.on(listenerPair.first, listenerPair.second);
    }

    public void unregister(Pair<String, Emitter.Listener> listenerPair) {
        // Removes the first pair equal to the argument, and only that event and listener are taken
        // off the socket.
        listeners.remove(listenerPair);
        mSocket.off(listenerPair.first, listenerPair.second);
    }

    /**
     * Removes every recorded listener and disconnects, then adds them all back and reconnects, in
     * that order; the listener list itself is unchanged.
     */
    public void offPair() {
        onDetached();
        onAttached();
    }

    public void emitAvgPrice(List<String> listSlug) {
        emit(AVG_PRICE_EVENT, listSlug);
    }

    public void emitAvgPriceRemove(List<String> listSlug) {
        emit(AVG_PRICE_REMOVE_EVENT, listSlug);
    }

    /**
     * Sends one object shaped as {"subs": [...]}, so slugs A and B give {"subs":["A","B"]}. If put
     * throws, the exception is printed and the object is still emitted.
     */
    private void emit(String event, List<String> listSlug) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subs", new JSONArray(listSlug));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit(event, jsonObject);
    }
}
