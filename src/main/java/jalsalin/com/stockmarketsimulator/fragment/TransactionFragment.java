/*
 * Shows an order form for buying or selling one stock and sends the order to TransactionViewModel.
 * newInstance packs the side, symbol, price, name, slug and order type into arguments, onAttach
 * copies them into fields, and onCreateView wires the view model, the LiveData observers, the
 * button and two text watchers. Every edit to the share count or the price runs onTextChange,
 * which tidies leading zeros in the share field, sets total as shares times price and pushes the
 * numbers to setParams. onPlaceOrder parses both fields again and calls addTransaction; the result
 * LiveData then either closes the screen or shows the returned message as an error.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.EditTextExtensible;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;

public class TransactionFragment extends BaseFragment implements Injectable {
    /**
     * Bundle keys written by newInstance and read by onAttach; both sides must use the same
     * constant for each value.
     */
    private static final String IS_BUY = "is_buy";
    private static final String SYMBOL = "symbol";
    private static final String SHARE_VALUE = "share_value";
    private static final String NAME = "name";
    private static final String SLUG ="slug";
    private static final String TYPE = "TYPE";
    @Inject
    NavigationController navigationController;

    /**
     * Order type: 0 market, 1 limit, 2 stop loss, as read by getIsBuyOrSell; onCreateView replaces
     * it with the view model's type.
     */
    int type = 0;

    @Override
    public void onResume() {
        super.onResume();
        UtilsAnalytic.getInstance().postScreen(
                "FRAGMENT_SCREEN_TRANSACTION",
                "TransactionFragment"
        );
    }

    @BindView(R.id.tvShare)
    EditTextExtensible tvShare;
    @BindView(R.id.tvShareValue)
    EditTextExtensible tvShareValue;
    @BindView(R.id.tvTotal)
    EditTextExtensible tvTotal;
    @BindView(R.id.btnPlaceOrder)
    Button btnPlaceOrder;
    TransactionViewModel transactionViewModel;
    @BindView(R.id.loading_progress)
    ConstraintLayout loadingProgress;
    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView4)
    TextView tvTitleShareValue;

    @BindView(R.id.frameLayout)
    ConstraintLayout frameLayout;

    boolean firstTouch = true;

    /**
     * true for a buy order, false for a sell order
     */
    boolean isBuy = false;
    String symbol = "";
    Double shareValue = 0.0;
    String name = "";
    String slug = "";
    Unbinder unbinder;

    /**
     * Values travel in the arguments Bundle rather than constructor fields, so they come back with
     * the fragment's arguments when it is recreated.
     */
    public static TransactionFragment newInstance(boolean isBuy,String slug,String symbol,String name, Double price, int currentType) {
        TransactionFragment fragmentFirst = new TransactionFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_BUY, isBuy);
        args.putString(SYMBOL, symbol);
        args.putDouble(SHARE_VALUE, price);
        args.putString(NAME, name);
        args.putString(SLUG, slug);
        args.putInt(TYPE, currentType);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Unboxing the raw get result needs IS_BUY to be present, which holds when the fragment
        // comes from newInstance.
        boolean isBuy = (boolean) args.get(IS_BUY);
        String symbol = args.getString(SYMBOL);
        // getDouble gives 0.0 when the key is missing.
        Double shareValue = args.getDouble(SHARE_VALUE);
        String name = args.getString(NAME);
        String slug = args.getString(SLUG);
        int typeTemp  = args.getInt(TYPE);
        this.isBuy = isBuy;
        this.symbol = symbol;
        this.shareValue = shareValue;
        this.name = name;
        this.slug = slug;
        this.type = typeTemp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        navigationController.managementToolbar(this);
        unbinder = ButterKnife.bind(this, view);
        navigationController.managementToolbar(this);

        // Scoped to this fragment, so onActivityCreated gets back the same instance.
        transactionViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel.class);
        // Set before the branch so the getType call further down still returns the argument's type
        // when no limit screen is opened.
        transactionViewModel.setType(type);
        // 1: limit order, 2: stop loss
        if (type == 1 || type == 2) {
            try {
                String mTagCurrent = navigationController.mActivity.getCurrentTag();
                transactionViewModel.setPrepareType(type);
                transactionViewModel.setType(type);
                navigationController.gotoLimitPriceFragment(mTagCurrent, type, name);
            } catch (Exception e) {
                navigationController.backPress();
            }
        }
        type = transactionViewModel.getType();
        navigationController.managementToolbar(this);
        transactionViewModel.setBuyOrSell(isBuy);
        // A buy tracks uninvested cash, a sell tracks the shares held for this slug;
        // getCurrentAccount reads whichever one applies, and each update asks the toolbar to
        // refresh.
        if (isBuy) {
            // Removing observers first keeps a single observer on this owner when the view is
            // built again while the fragment lives on.
            transactionViewModel.loadAccounts().removeObservers(this);
            transactionViewModel.loadAccounts().observe(this, value->{
                this.account_uninvested = value;
                navigationController.managementToolbar(this);
            });
        } else {
            transactionViewModel.getliveNumberOfShares(slug).removeObservers(this);
            transactionViewModel.getliveNumberOfShares(slug).observe(this, shareValue -> {
                this.numberOfShares = shareValue;
                navigationController.managementToolbar(this);
            });

        }
        // The keyboard opens only for market orders, since the other types have just opened the
        // limit price screen.
        if (type == 1
                ||
                type == 2) {

        } else {
            showKeyBoard(tvShare);
        }

        transactionViewModel.setShare_value(shareValue);
        // A non-empty stored user id locks the price field to the passed share price.
        if (!TextUtils.isEmpty(MainPreferences.getUserId())){
            tvShareValue.setEnabled(false);
        }
        tvShareValue.setText(Utils.formatPrice(shareValue));
        // The first calculation runs before the user types; onTextChange also attaches both
        // watchers when it finishes.
        onTextChange(0);
        // Attaches the watcher only when the field reports none, so it is not added twice.
        if (tvShare.getmListeners() == null || tvShare.getmListeners().size() == 0) {
            tvShare.addTextChangedListener(textWatcherShare);
        }
        if (tvShareValue.getmListeners() == null || tvShareValue.getmListeners().size() == 0) {
            tvShareValue.addTextChangedListener(textWatcherShareValue);
        }

        transactionViewModel.getResponseLiveData().removeObservers(this);
        transactionViewModel.getResponseLiveData().observe(this, value -> {
            btnPlaceOrder.setEnabled(value);
        });
        transactionViewModel.getLimitPrice().removeObservers(this);
        // A limit price from the limit screen replaces the price text and locks the field; the
        // text change fires textWatcherShareValue, which recomputes the total.
        transactionViewModel.getLimitPrice().observe(this, aDouble -> {
            tvShareValue.setText(Utils.formatPrice(aDouble));

            tvShareValue.setEnabled(false);
        });
        transactionViewModel.getLiveDataType().removeObservers(this);
        transactionViewModel.getLiveDataType().observe(this, aDouble -> {
            tvTitleShareValue.setText(Utils.getType(aDouble));
        });

        transactionViewModel.getIsSuccessTransaction().removeObservers(this);
        // An empty or null message means success: the screen closes, the keyboard hides and, if
        // the preference allows, an interstitial ad is shown; any other text is shown as the
        // error. In both cases the overlay that onPlaceOrder made visible is hidden.
        transactionViewModel.getIsSuccessTransaction().observe(this, value -> {
            loadingProgress.setVisibility(View.GONE);
            if (TextUtils.isEmpty(value)) {
                navigationController.backPress();
                hiddenKeyboard();

                if (MainPreferences.getIsAllowAdsTransactionPlaced()) {
                    InterstitialAd mInterstitial = navigationController.mActivity.mInterstitialFullAdsInApp;
                    if (mInterstitial != null) {
                        // A failure to show the ad is swallowed so that success handling still
                        // completes.
                        try {
                            mInterstitial.show(getActivity());
                        } catch (Exception e) {

                        }
                    }
                }

            } else {
                AlertUtils.getInstance().showAlertWith_OK_Text_Only(getContext(), "Error", value, "OK", null);
            }
        });
        tvShare.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvShareValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        frameLayout.setOnClickListener(v->hiddenKeyboard());
        // Returning false leaves the default IME action handling in place after the keyboard is
        // hidden.
        tvShare.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hiddenKeyboard(v);
                return false;
            }
        });
        tvShareValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hiddenKeyboard(v);
                return false;
            }
        });
        btnPlaceOrder.setOnClickListener(v -> {
            onPlaceOrder();
        });
        navigationController.managementToolbar(this);
        setHasOptionsMenu(true);
        return view;
    }

    String text_before_change_share;
    String text_before_change_value;

    /**
     * handle listen when onTextChange
     *
     * @param typeChange 0: CHANGE SHARE, 1: CHANGE SHARE VALUE
     */
    void onTextChange(int typeChange) {
        // Both watchers are detached while this method rewrites field text; otherwise setText
        // would fire afterTextChanged and call back into this method. They are attached again at
        // the end.
        tvShare.removeTextChangedListener(textWatcherShare);
        tvShareValue.removeTextChangedListener(textWatcherShareValue);
        tvShare.clearTextChangedListeners();
        tvShareValue.clearTextChangedListeners();
        String text_before_change = "";
        // Uses the snapshot that the matching watcher took in beforeTextChanged.
        if (typeChange == 0) {
            text_before_change = text_before_change_share;
        } else {
            text_before_change = text_before_change_value;
        }


        String text_share = tvShare.getText().toString();

        // Leading-zero cleanup applies only to share edits, and only when the text before the edit
        // was not empty.
        if (typeChange == 0) {
            if (!TextUtils.isEmpty(text_before_change)) {
                // The field held just 0 before the edit. Typing 5 after it gives 05, which becomes
                // 5; typing another 0 gives 00, which is all zeros and ends as 0; typing a dot
                // gives 0., which is kept for decimal entry. Deleting the 0 leaves empty text,
                // where charAt(0) throws and the catch leaves the field empty.
                if (text_before_change.equals("0")) {
                    try {
                        boolean isOver = true;
                        if (text_share.charAt(0) == '0') {
                            for (int i = 0; i < text_share.length(); i++) {
                                if (text_share.charAt(i) != '0') {
                                    isOver = false;
                                    break;
                                }
                            }
                            if (!text_share.equals("0.")) {
                                text_share = text_share.substring(1, text_share.length());
                                tvShare.setText(text_share);
                                tvShare.setSelection(1);
                            }


                            if (isOver) {
                                text_share = text_share.substring(0, text_share.length() - 1);
                                if (TextUtils.isEmpty(text_share)) text_share = "0";
                                tvShare.setText(text_share);
                                tvShare.setSelection(1);
                            }
                        } else {
                            // The digit went in front of the 0, so the trailing zero is cut: 50
                            // becomes 5, with 0 as the floor for empty text.
                            text_share = text_share.substring(0, text_share.length() - 1);
                            if (TextUtils.isEmpty(text_share))
                                text_share = "0";
                            tvShare.setText(text_share);
                            tvShare.setSelection(1);
                        }
                    } catch (Exception e) {
                    }

                } else if (!text_before_change.startsWith("0.")
                        && text_before_change.startsWith("0") && text_before_change.length() > 1) {
                    // Text such as 012 is parsed and written back as a plain number: 12.0 from
                    // Double.toString loses its .0 and becomes 12. A zero value leaves the text as
                    // it is.
                    try {
                        Double value = Double.valueOf(text_share);
                        if (value != 0) {
                            text_share = value.toString();
                            if (text_share.endsWith(".0")) {
                                text_share = text_share.substring(0, text_share.length() - 2);
                            }
                            tvShare.setText(text_share);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        //check calculation of share
        double share = 0;
        try {
            // Empty or unparsable share text counts as 0 shares.
            share = Double.parseDouble(text_share);
        } catch (Exception e) {
            share = 0.0;
        }

        double shareValue = 0;
        String share_value = tvShareValue.getText().toString();
        if (TextUtils.isEmpty(share_value)) share_value = "0";
        // Commas and dollar signs are removed, so $1,234.50 parses as 1234.5; an unparsable price
        // stays 0.
        String shareValueParse = share_value.replace(",", "");
        shareValueParse = shareValueParse.replace("$", "");

        try {
            shareValue = Double.parseDouble(shareValueParse);
        } catch (Exception e) {

        }
        // Example: 3 shares at $1,234.50 gives a total of 3703.5.
        double total = share * shareValue;
        tvTotal.setText(Utils.formatPrice(total));
        String s_total = Utils.format2Number(total);
        tvTotal.setSelection(s_total.length());
        // Keeps the view model in step with the fields after every edit.
        transactionViewModel.setParams(isBuy, shareValue, share, slug);
        tvShare.addTextChangedListener(textWatcherShare);
        tvShareValue.addTextChangedListener(textWatcherShareValue);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks up the same fragment-scoped view model. Share text is coloured positive for buys
        // and negative for sells, only on API 23 and up, where Context.getColor is available.
        transactionViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel.class);
        if (isBuy) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvShare.setTextColor(StockApplication.getInstance().getColor(R.color.colorPositive));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvShare.setTextColor(StockApplication.getInstance().getColor(R.color.colorNegative));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are cleared here and must not be touched after this call.
        unbinder.unbind();
    }

    public void onPlaceOrder() {
        Double shareValue = 0.0;
        double numberOfShares;
        try {
            // If the price does not parse, the button is disabled and no order is sent.
            String shareValueParse = tvShareValue.getText().toString();
            shareValueParse = shareValueParse.replace(",", "");
            shareValueParse = shareValueParse.replace("$", "");
            shareValue = Double.parseDouble(shareValueParse);
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
            btnPlaceOrder.setEnabled(false);
            return;
        }
        try {
            String shareParse = tvShare.getText().toString();
            shareParse = shareParse.replace(",", "");
            numberOfShares = Double.parseDouble(shareParse);
        } catch (Exception e) {
            btnPlaceOrder.setEnabled(false);
            return;
        }
        // A share count within one millionth of zero is treated as zero and rejected.
        if (Math.abs(numberOfShares) < 0.000001) {
            btnPlaceOrder.setEnabled(false);
            return;
        }
        // The overlay stays visible until getIsSuccessTransaction reports a result.
        loadingProgress.setVisibility(View.VISIBLE);

        // Sends the view model's type rather than this field, so a type set through the limit
        // screen is the one used.
        transactionViewModel.addTransaction(isBuy, transactionViewModel.getType(), shareValue, numberOfShares, slug, symbol, name);
    }

    /**
     * For a buy, any non-zero type reads as Limit Buy; for a sell, type 1 reads as Limit Sell and
     * any other non-zero type as Stop Loss.
     */
    public String getIsBuyOrSell() {
        int typei = type;
        if (isBuy) {
            if (typei == 0) {
                return "Market Buy";
            } else {
                return "Limit Buy";
            }
        } else {
            if (typei == 0) {
                return "Market Sell";
            } else if (typei == 1) {
                return "Limit Sell";
            } else {
                return "Stop Loss";
            }
        }
    }

    /**
     * A buy shows the currency code plus uninvested cash; a sell shows held shares with the
     * symbol, or empty text if formatting throws.
     */
    public String getCurrentAccount() {

        if (isBuy) {
            return MainPreferences.getCurrencyCode() + Utils.formatPrice(account_uninvested);
        } else {
            try {
                return Utils.formatPositiveNumber(numberOfShares) + " " + symbol + " available";
            } catch (Exception e) {
                return "";
            }

        }

    }

    public boolean isBuy() {
        return isBuy;
    }

    public void hiddenKeyboard() {
        hiddenKeyboard(tvShare);
        hiddenKeyboard(tvShareValue);
    }

    public int getType() {
        return type;
    }

    /**
     * Falls back to type 1 when reading from the view model throws, for example before
     * onCreateView has assigned it.
     */
    public void setType() {
        try {
            this.type = transactionViewModel.getType();

        } catch (Exception e) {
            this.type = 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    /**
     * Records the share text before each edit so onTextChange can see what was typed next to a
     * lone 0, then recomputes once the edit is done.
     */
    TextWatcher textWatcherShare = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            text_before_change_share = arg0.toString();
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {

            onTextChange(0);
        }

    };

    /**
     * Same as the share watcher, for the price field; onTextChange gets 1, so no zero cleanup
     * runs.
     */
    TextWatcher textWatcherShareValue = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            text_before_change_value = arg0.toString();
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {
            onTextChange(1);
        }

    };
    /**
     * Latest uninvested cash from loadAccounts; null until the first value arrives.
     */
    Double account_uninvested;
    /**
     * Shares held for this slug; 0 until getliveNumberOfShares delivers a value.
     */
    double numberOfShares;

}
