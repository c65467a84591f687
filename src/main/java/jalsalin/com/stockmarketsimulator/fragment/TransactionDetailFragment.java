/*
 * Shows the lines of one order transaction and lets the user cancel it. newInstance stores the
 * transaction id in the arguments, onAttach reads it back, and onActivityCreated gives it to
 * OrderDetailViewModel before observing the order type and the order lines. The view starts in
 * LOADING and switches to SUCCESS when the list arrives. The cancel button asks the view model to
 * cancel the transaction and then navigates back.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.OrderDetailAdapter;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentTransactionDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class TransactionDetailFragment extends BaseFragment implements ITitle {

    private static final String TRANS_ID = "tran_id";
    OrderDetailAdapter orderDetailAdapter;
    /**
     * Read in onAttach, so it is set before the cancel listener or onActivityCreated use it.
     */
    long tran_id;
    OrderDetailViewModel orderDetailViewModel;
    private FragmentTransactionDetailBinding dataBinding;
    @Inject
    NavigationController mNav;
    public TransactionDetailFragment() {
        // Required empty public constructor
    }

    /**
     * putLong takes a primitive, so the Long is unboxed and a null argument throws here.
     */
    public static TransactionDetailFragment newInstance(Long params) {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle args = new Bundle();
        //pass parameter to fragment
        args.putLong(TRANS_ID, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires arguments set by newInstance; without them, getArguments() returns null.
        tran_id = getArguments().getLong(TRANS_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_transaction_detail, container, false, dataBindingComponent);
        // Stays LOADING until the list observer fires; no error status is set anywhere here.
        dataBinding.setStatus(Status.LOADING);
        orderDetailAdapter = new OrderDetailAdapter(dataBindingComponent);
        dataBinding.recycleView.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.recycleView.setAdapter(orderDetailAdapter);
        mNav.managementToolbar(this);
        dataBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation follows the cancel call directly, with no check of its outcome.
                orderDetailViewModel.cancelTransaction(tran_id);
                mNav.backPress();
            }
        });
        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        orderDetailViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(OrderDetailViewModel.class);
        // The id is set before the LiveData getters below are called.
        orderDetailViewModel.setTransactionID(tran_id);
        orderDetailViewModel.getLiveDataType().removeObservers(this);
        orderDetailViewModel.getLiveDataType().observe(this, integer -> {
            // Any non-zero type sets the flag: 0 gives false, while 1 or 2 gives true.
            dataBinding.setType((integer != 0));
        });
        orderDetailViewModel.getListLiveData().removeObservers(this);
        orderDetailViewModel.getListLiveData().observe(this,orderTransactions -> {
            orderDetailAdapter.replace(orderTransactions);
            // SUCCESS is set on every emission, including an empty list.
            dataBinding.setStatus(Status.SUCCESS);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsAnalytic.getInstance().postScreen("FRAGMENT_SCREEN_ORDER_DETAIL", "TransactionDetailFragment");
    }


    @Override
    public String getTitle() {
        // A fixed English title that does not come from string resources.
        return "Order Details";
    }
}
