package jalsalin.com.stockmarketsimulator.utils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.List;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the live average price on the application's socket, used by the coin
 * detail screen: subscribe, listen, connect, and disconnect (which also drops the listener).
 */
public class SocketUtils {
    private static final String AVG_PRICE_EVENT = "RealTimeAvgPriceSubAdd";
    private static final String AVG_PRICE_UPDATE_EVENT = "avg_price_update";
    private static Emitter.Listener avgPriceListener;

    private static Socket socket() {
        return StockApplication.getInstance().getSocket();
    }

    /**
     * The subscription payload {"subs": [slug, ...]} as JSON text.
     */
    public static String getParams(List<String> listSlug) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subs", new JSONArray(listSlug));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Emits the payload of getParams as a JSON object, as AutoCloseSocket does.
     */
    public static void emitRealTimeAvgPriceSubAdd(String params) {
        try {
            socket().emit(AVG_PRICE_EVENT, new JSONObject(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onAvgPriceUpdate(Emitter.Listener listener) {
        if (avgPriceListener != null) {
            socket().off(AVG_PRICE_UPDATE_EVENT, avgPriceListener);
        }
        avgPriceListener = listener;
        socket().on(AVG_PRICE_UPDATE_EVENT, listener);
    }

    public static void connectSocket() {
        socket().connect();
    }

    public static void disconnectSocket() {
        socket().disconnect();
        if (avgPriceListener != null) {
            socket().off(AVG_PRICE_UPDATE_EVENT, avgPriceListener);
            avgPriceListener = null;
        }
    }
}
