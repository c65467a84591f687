/*
 * Shows one user's rank, wallet and balance, passed in through newInstance's argument Bundle, and
 * lists that user's transactions from LeaderBoardViewModel. The header is filled once in
 * onCreateView. The list and the loading status update on each LiveData emission.
 * NavigationController is handed this fragment for the toolbar, and getTitle returns a fixed
 * title.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.LeaderBoardDetailAdapter;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLeaderBoardDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.LeaderBoardViewModel;

/**
 * One leaderboard user: rank, wallet, balance and their transactions. An empty list shows the
 * "no transaction" row (a null entry of LeaderBoardDetailAdapter).
 */
public class LeaderBoardDetailFragment extends BaseFragment implements Injectable, ITitle {
    private static final String ARG_WALLET = "arg_wallet";
    private static final String ARG_RANK = "arg_rank";
    private static final String ARG_BALANCE = "arg_balance";

    @Inject
    NavigationController mNav;

    String walletAddress;
    int rank;
    double balance;
    AutoClearedValue<FragmentLeaderBoardDetailBinding> databinding;
    LeaderBoardDetailAdapter adapter;
    LeaderBoardViewModel viewModel;

    /**
     * Everything goes through the Bundle so that a recreated fragment rebuilds the same header.
     * onCreate reads it back and fails if the fragment was made without arguments.
     */
    public static LeaderBoardDetailFragment newInstance(String walletAddress, int rank, double balance) {
        LeaderBoardDetailFragment fragment = new LeaderBoardDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WALLET, walletAddress);
        args.putInt(ARG_RANK, rank);
        args.putDouble(ARG_BALANCE, balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletAddress = getArguments().getString(ARG_WALLET);
        rank = getArguments().getInt(ARG_RANK);
        balance = getArguments().getDouble(ARG_BALANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLeaderBoardDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board_detail, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        // The rank is bound as text, so 3 becomes "3".
        binding.setRank(String.valueOf(rank));
        binding.setWalletAddress(walletAddress);
        binding.setBalance(balance);
        // The adapter is created for each new view and stays empty until the first data arrives.
        adapter = new LeaderBoardDetailAdapter(dataBindingComponent);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        mNav.managementToolbar(this);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the fragment as owner, each emission runs the block below. The null check skips any
        // emission that finds no binding.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeaderBoardViewModel.class);
        viewModel.getTransactionsByUser(walletAddress).observe(this, resource -> {
            FragmentLeaderBoardDetailBinding binding = databinding.get();
            if (binding == null) return;
            // The status is set before the data check, so LOADING and ERROR still show while the
            // data is null.
            binding.setStatus(resource.status);
            if (resource.data == null) return;
            // The data is copied so that adding the placeholder never changes the list the view
            // model emitted.
            List<UserTransaction> list = new ArrayList<>(resource.data);
            if (list.isEmpty()) {
                // Zero transactions give a one-item list [null]. Three transactions give those
                // three unchanged.
                list.add(null);
            }
            adapter.replace(list);
        });
    }

    @Override
    public String getTitle() {
        return "LeaderBoard";
    }
}
