/*
 * Shared base for the app's fragments. It supplies a data-binding component and an injected
 * view-model factory. When the concrete fragment also implements OnRealTimeCallback,
 * onActivityCreated wires an AutoCloseSocket for the "avg_price_update" event. Incoming events
 * pass through onRealTimeAvgPriceSubAdd, which parses them and forwards the symbol and price to
 * that callback. It also offers helpers that show and hide the soft keyboard.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.socket.emitter.Emitter;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.binding.FragmentDataBindingComponent;
import jalsalin.com.stockmarketsimulator.common.OnRealTimeCallback;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.network.AutoCloseSocket;

import org.json.JSONArray;
import org.json.JSONException;

public class BaseFragment extends Fragment implements Injectable {

    /**
     * Built with this fragment and passed by subclasses to DataBindingUtil.inflate, so the binding
     * components they inflate are tied to the fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private OnRealTimeCallback onRealTimeCallback;
    protected AutoCloseSocket autoCloseSocket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The callback is set before the socket is built, so it is in place for any event
        // delivered after this point. Fragments without the interface get no socket, and
        // autoCloseSocket stays null.
        if (this instanceof OnRealTimeCallback) {
            setOnRealTimeCallback((OnRealTimeCallback) this);
            Pair<String, Emitter.Listener> listenerPair = new Pair<>("avg_price_update", onRealTimeAvgPriceSubAdd);
            autoCloseSocket = new AutoCloseSocket(this, listenerPair);
        }
    }

    public void setOnRealTimeCallback(OnRealTimeCallback onRealTimeCallback) {
        this.onRealTimeCallback = onRealTimeCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Expects args[0] to be a JSONArray of [symbol, price]; for example ["AAPL", 152.3] becomes
     * onAvgPriceUpdate("AAPL", 152.3). With no callback set the event is dropped. A JSONException
     * from reading the array is printed and nothing is forwarded.
     */
    protected Emitter.Listener onRealTimeAvgPriceSubAdd = args -> {
        if (onRealTimeCallback == null) return;

        try {
            JSONArray quoteArray = (JSONArray) args[0];
            String symbol = quoteArray.getString(0);
            double avgPrice = quoteArray.getDouble(1);

            onRealTimeCallback.onAvgPriceUpdate(symbol, avgPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };

    public void showKeyBoard(EditText view) {
        // Focus comes first so that the keyboard opens for this field.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows the keyboard and leaves it open if it is already visible.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

    }

    public void hiddenKeyboard(TextView view){
        InputMethodManager imm;
        // A null view returns without touching the keyboard; otherwise its window token tells the
        // system which window's input to close.
        if (view != null)
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        else
            return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
