/*
 * Collects the app's ViewModels into one Dagger map, keyed by the class named in each
 * ViewModelKey. Dagger builds each entry through that ViewModel's own @Inject constructor and
 * dependencies. The map, or a map of providers, can then be injected anywhere in the installing
 * component. The module also makes StockViewModelFactory the binding for every injection of
 * ViewModelProvider.Factory.
 */
package jalsalin.com.stockmarketsimulator.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import jalsalin.com.stockmarketsimulator.viewmodel.LeaderBoardViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SelectCountryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SettingViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockViewModelFactory;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.WalletViewModel;

/**
 * Package-private, so only components and modules in this package can include it directly.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TransactionViewModel.class)
    abstract ViewModel bindTransactionViewModel(TransactionViewModel transactionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectCountryViewModel.class)
    abstract ViewModel bindSelectCountryViewModel(SelectCountryViewModel selectCountryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LeaderBoardViewModel.class)
    abstract ViewModel bindLeaderBoardViewModel(LeaderBoardViewModel leaderBoardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel.class)
    abstract ViewModel bindOrderHistoryViewModel(OrderHistoryViewModel orderHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel.class)
    abstract ViewModel bindOrderDetailViewModel(OrderDetailViewModel orderDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel.class)
    abstract ViewModel bindSettingViewModel(SettingViewModel settingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LearnViewModel.class)
    abstract ViewModel bindLearnViewModel(LearnViewModel learnViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel.class)
    abstract ViewModel bindNewsViewModel(NewsViewModel newsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StockDetailViewModel.class)
    abstract ViewModel bindStockDetailViewModel(StockDetailViewModel stockDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel.class)
    abstract ViewModel bindWalletViewModel(WalletViewModel walletViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SimulateViewModel.class)
    abstract ViewModel bindSimulateViewModel(SimulateViewModel simulateViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    /**
     * The method name plays no part in the binding; only the key and parameter type matter. Here
     * the entry is stored under SummaryViewModel.class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel.class)
    abstract ViewModel bindOrderSummaryViewModel(SummaryViewModel summaryViewModel);

    /**
     * This is a plain binding, not a map entry. Any request for ViewModelProvider.Factory receives
     * StockViewModelFactory, and a component may hold only one such binding.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(StockViewModelFactory stockViewModelFactory);
}
