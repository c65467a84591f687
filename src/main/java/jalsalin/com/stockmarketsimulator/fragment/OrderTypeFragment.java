/*
 * Lets the user pick market, limit or stop-loss for an order being prepared in another fragment.
 * newInstance stores that fragment's tag and a name as arguments, and onAttach reads them back.
 * onActivityCreated uses the tag to fetch the TransactionViewModel from that fragment, so both
 * screens share the same order state. Market sets type 0 and goes back. Limit and stop-loss set a
 * prepare type of 1 or 2 and open the limit-price screen with the same tag and name.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;

public class OrderTypeFragment extends BaseFragment implements Injectable, ITitle {

    private static final String TAG = "FRAGMENT_TAG";
    private static final String NAME = "NAME";
    @BindView(R.id.tvMarket)
    ConstraintLayout tvMarket;
    @BindView(R.id.tvLimit)
    ConstraintLayout tvLimit;
    @BindView(R.id.tvStopLoss)
    ConstraintLayout tvStopLoss;

    @Inject
    NavigationController mNav;
    Unbinder unbinder;
    private String tag;
    private String name;
    TransactionViewModel viewModel;

    /**
     * This is the way to create the fragment: onAttach reads its arguments without a null check.
     */
    public static OrderTypeFragment newInstance(String tag, String name) {

        Bundle args = new Bundle();

        args.putString(TAG, tag);
        args.putString(NAME, name);
        OrderTypeFragment fragment = new OrderTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvMarket.setOnClickListener(view1 -> {
            // Market needs no price, so the screen closes before the type is set. If the view
            // model could not be fetched, only the back navigation happens.
            mNav.backPress();
            if (viewModel != null) viewModel.setType(0);
        });
        tvLimit.setOnClickListener(view1 -> {
            if (viewModel == null) return;
            UtilsAnalytic.getInstance().postOrderTypeSelectLiMit();
            // 1 = limit order
            viewModel.setPrepareType(1);
            mNav.gotoLimitPriceFragment(tag, 1, name);
        });
        tvStopLoss.setOnClickListener(view1 -> {
            // 2 = stop-loss order
            if (viewModel == null) return;
            viewModel.setPrepareType(2);
            UtilsAnalytic.getInstance().postOrderTypeStopLoss();
            // The limit-price screen receives 2 here and 1 from the limit handler, along with the
            // tag and name from the arguments.
            mNav.gotoLimitPriceFragment(tag, 2, name);
        });
        mNav.managementToolbar(this);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Scoping to the fragment found by tag, not to this one, is what shares the order's
            // TransactionViewModel. On failure the error is logged, viewModel stays null, and the
            // limit and stop-loss clicks return early.
            viewModel = ViewModelProviders.of(mNav.getFragment(tag)
                    , viewModelFactory).get(TransactionViewModel.class);
            // Stop-loss is hidden when isBuyOrSell is true and shown otherwise.
            tvStopLoss.setVisibility(viewModel.isBuyOrSell() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        tag = bundle.getString(TAG);
        name = bundle.getString(NAME);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitle() {
        return "Order Type";
    }
}
