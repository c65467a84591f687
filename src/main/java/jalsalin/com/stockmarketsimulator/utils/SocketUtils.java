package jalsalin.com.stockmarketsimulator.utils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the live average price, used by the coin detail screen on a socket of its
 * own: subscribe, listen, connect, and disconnect (which also drops the listener).
 */
public class SocketUtils {
    private static final String AVG_PRICE_EVENT = "RealTimeAvgPriceSubAdd";
    private static final String AVG_PRICE_UPDATE_EVENT = "avg_price_update";
    private static final String REAL_TIME_API = "https://socket-v2.bitscreener.com";
    private static Emitter.Listener avgPriceListener;
    private static Socket socket;

    /**
     * The detail screen's own connection to the feed that StockApplication's socket uses, so that
     * its disconnect leaves the summary's live prices on the application's socket running.
     */
    private static synchronized Socket socket() {
        if (socket == null) {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            try {
                socket = IO.socket(System.getProperty("stocksim.socket.url", REAL_TIME_API), options);
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        return socket;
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
