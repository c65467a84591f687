/*
 * Shows a symbol and an exchange in a WebView. newInstance packs three strings into the argument
 * Bundle, onCreate copies them into fields, and onCreateView builds a small HTML page from them. A
 * fragment made without newInstance has null arguments, and onCreate then fails.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jalsalin.com.stockmarketsimulator.R;

/**
 * The full-screen chart of a symbol on an exchange. The trading chart widget itself is an outside
 * renderer that is not part of the app: a plain page naming the symbol and exchange stands in for
 * it.
 */
public class ChartTradingViewFragment extends BaseFragment {
    private static final String ARG_SYMBOL = "arg_symbol";
    private static final String ARG_EXCHANGE_DISPLAY = "arg_exchange_display";
    private static final String ARG_EXCHANGE_EXCH = "arg_exchange_exch";

    String symbol;
    String exchangeDisplay;
    String exchangeExch;

    /**
     * The arguments go into a Bundle rather than a constructor so that the framework can restore
     * them when it recreates the fragment.
     */
    public static ChartTradingViewFragment newInstance(String symbol, String exchangeDisplay, String exchangeExch) {
        ChartTradingViewFragment fragment = new ChartTradingViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_EXCHANGE_DISPLAY, exchangeDisplay);
        args.putString(ARG_EXCHANGE_EXCH, exchangeExch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        symbol = getArguments().getString(ARG_SYMBOL);
        exchangeDisplay = getArguments().getString(ARG_EXCHANGE_DISPLAY);
        exchangeExch = getArguments().getString(ARG_EXCHANGE_EXCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_trading_view, container, false);
        WebView webView = view.findViewById(R.id.webView);
        // Both parts pass through htmlEncode, so a < or & shows as text rather than markup. A null
        // value prints as the word null, for example "null:BTC".
        String page = "<html><body><h2>" + TextUtils.htmlEncode(exchangeExch + ":" + symbol) + "</h2><p>"
                + TextUtils.htmlEncode(String.valueOf(exchangeDisplay)) + "</p></body></html>";
        // The page is passed in as a string with UTF-8 encoding and no base URL, since it loads
        // nothing else.
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
        return view;
    }
}
