/*
 * Observes the leaderboard from LeaderBoardViewModel and numbers each entry by its position. The
 * first three go to the top views and the rest go to the list adapter. Taps on the top views and
 * on the list rows both reach clickItem, which opens the detail screen through
 * NavigationController only when the preference switch allows it.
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
import jalsalin.com.stockmarketsimulator.adapter.LeaderBoardAdapter;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLeaderBoardBinding;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.LeaderBoardViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

/**
 * The LeaderBoard tab: the top three users, then the rest of the list, highest balance first.
 * With the remote switch android_enable_leaderboard_detail at 1, a user opens their transactions.
 */
public class LeaderBoardFragment extends BaseFragment implements Injectable, LeaderBoardAdapter.OnClickLeaderBoard {
    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentLeaderBoardBinding> databinding;
    LeaderBoardAdapter adapter;
    LeaderBoardViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLeaderBoardBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        // The fragment is passed in as the adapter's OnClickLeaderBoard, so row taps reach
        // clickItem.
        adapter = new LeaderBoardAdapter(dataBindingComponent, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Each top view reads its entry from the binding at tap time, so it always uses the latest
        // data. Before any data arrives the entry is null, and clickItem ignores the tap.
        binding.viewTop1.setOnClickListener(v -> clickItem(databinding.get().getTop1()));
        binding.viewTop2.setOnClickListener(v -> clickItem(databinding.get().getTop2()));
        binding.viewTop3.setOnClickListener(v -> clickItem(databinding.get().getTop3()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LeaderBoardViewModel.class);
        viewModel.getLeaderBoard().observe(this, resource -> {
            FragmentLeaderBoardBinding binding = databinding.get();
            if (binding == null) return;
            binding.setStatus(resource.status);
            List<LeaderBoard> list = resource.data;
            if (list == null) return;
            // The list comes highest balance first, so its order is the rank.
            for (int i = 0; i < list.size(); i++) {
                // Ranks are written into the emitted objects themselves, starting at 1, so index 0
                // gets rank 1. The detail navigation reads the rank back from these objects.
                list.get(i).setRank(i + 1);
            }
            // With fewer than three users, the missing top slots are set to null. For example, two
            // users fill top1 and top2 and leave top3 null.
            binding.setTop1(list.size() > 0 ? list.get(0) : null);
            binding.setTop2(list.size() > 1 ? list.get(1) : null);
            binding.setTop3(list.size() > 2 ? list.get(2) : null);
            // The entries from index 3 on go to the adapter as a copy. Five users give it the
            // entries ranked 4 and 5, and three or fewer give it an empty list.
            adapter.replace(list.size() > 3 ? new ArrayList<>(list.subList(3, list.size())) : new ArrayList<>());
        });
    }

    @Override
    public void clickItem(LeaderBoard item) {
        // Null items come from empty top slots. The detail screen opens only when the preference
        // is exactly 1, so any other value leaves taps doing nothing.
        if (item != null && MainPreferences.getEnableLeaderboardDetail() == 1) {
            mNav.gotoLeaderBoardDetailFragment(item.getWalletAddress(), item.getRank(), item.getBalance());
        }
    }
}
