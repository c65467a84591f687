/*
 * Takes a starting amount typed by the user and checks that it is a finite number. It then creates
 * the account through SplashViewModel and opens MainActivity after a fixed wait. The currency
 * arrives through newInstance's argument Bundle and is shown beside the amount.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.FragmentInitialMoneyBinding;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;

/**
 * Takes the starting money of a local account, in the currency shown beside the amount, creates
 * the account with it and opens MainActivity, as SelectCountryFragment does.
 */
public class InitialMoneyFragment extends BaseFragment implements Injectable {
    private static final String ARG_CURRENCY = "arg_currency";
    private static final String ARG_RATE = "arg_rate";

    String currency;
    Float rate;
    AutoClearedValue<FragmentInitialMoneyBinding> databinding;
    SplashViewModel splashViewModel;

    public static InitialMoneyFragment newInstance(String currency, Float rate) {
        InitialMoneyFragment fragment = new InitialMoneyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CURRENCY, currency);
        // putFloat takes a primitive float, so a null rate unboxes and throws here; the rate must
        // not be null.
        args.putFloat(ARG_RATE, rate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currency = getArguments().getString(ARG_CURRENCY);
        // getFloat returns 0.0f when the key is absent.
        rate = getArguments().getFloat(ARG_RATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInitialMoneyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_initial_money, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        binding.setCurrency(currency);
        binding.btnContinue.setOnClickListener(v -> onContinue());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // SplashViewModel is created only here, so onContinue depends on onActivityCreated having
        // already run.
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
    }

    private void onContinue() {
        FragmentInitialMoneyBinding binding = databinding.get();
        double amount;
        try {
            // The trimmed text is parsed as a double: " 250.5 " gives 250.5, while empty text or
            // "abc" throws and shows the error. Zero and negative amounts pass.
            amount = Double.parseDouble(binding.editText.getText().toString().trim());
            // parseDouble also takes "NaN" and "Infinity", which are no amount.
            if (Double.isNaN(amount) || Double.isInfinite(amount)) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            binding.editText.setError("Enter an amount");
            return;
        }
        // LOADING shows during the wait, and this screen sets no other status afterwards.
        binding.setStatus(Status.LOADING);
        splashViewModel.initAccount(amount);
        // Same fixed 2000 ms wait as SelectCountryFragment before MainActivity opens.
        new Handler().postDelayed(this::gotoNext, 2000);
    }

    private void gotoNext() {
        // If the fragment is no longer attached when the delayed call runs, the failure is caught
        // and nothing opens.
        try {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task. If
            // there is no MainActivity, a new one starts as usual.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
