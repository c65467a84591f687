/*
 * Registers each listed fragment for dagger-android member injection. Each
 * @ContributesAndroidInjector method yields a subcomponent for its fragment, plus a map entry from
 * the fragment's class to that subcomponent's builder, as in the FragmentBuildersModule_Contribute
 * modules. When a fragment asks to be injected, the injector looks up its exact runtime class in
 * that map, builds the subcomponent with the fragment as seed, and fills its @Inject fields. A
 * fragment type missing here has no entry, so injecting it fails.
 */
package jalsalin.com.stockmarketsimulator.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jalsalin.com.stockmarketsimulator.fragment.ChartTradingViewFragment;
import jalsalin.com.stockmarketsimulator.fragment.CompanyProfileFragment;
import jalsalin.com.stockmarketsimulator.fragment.CreateWalletFragment;
import jalsalin.com.stockmarketsimulator.fragment.ImportWalletFragment;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardFragment;
import jalsalin.com.stockmarketsimulator.fragment.LearnFragment;
import jalsalin.com.stockmarketsimulator.fragment.LimitPriceFragment;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.OnboardFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderTypeFragment;
import jalsalin.com.stockmarketsimulator.fragment.PendingOrderFragment;
import jalsalin.com.stockmarketsimulator.fragment.PositionFragment;
import jalsalin.com.stockmarketsimulator.fragment.SelectCountryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SettingFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;
import jalsalin.com.stockmarketsimulator.fragment.StatisticsFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockPositionFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryChartFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.WatchListFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;

/**
 * Abstract with only abstract methods: Dagger reads the declarations and never instantiates the
 * class or calls the methods.
 */
@Module
public abstract class FragmentBuildersModule {

    /**
     * No modules argument is given, so this and every other fragment subcomponent here sees only
     * the bindings of the graph that installs this module.
     */
    @ContributesAndroidInjector
    abstract WatchListFragment contributeWatchListFragment();

    @ContributesAndroidInjector
    abstract SummaryFragment contributeSummaryFragment();

    @ContributesAndroidInjector
    abstract NewsFragment contributeNewsFragment();

    @ContributesAndroidInjector
    abstract LearnFragment contributeLearnFragment();

    @ContributesAndroidInjector
    abstract SummaryChartFragment contributeSummaryChartFragment();

    @ContributesAndroidInjector
    abstract StockDetailFragment contributeStockDetailFragment();

    @ContributesAndroidInjector
    abstract ChartTradingViewFragment contributeChartTradingViewFragment();

    @ContributesAndroidInjector
    abstract PositionFragment contributePositionFragment();

    @ContributesAndroidInjector
    abstract TransactionFragment contributeTransactionFragment();

    @ContributesAndroidInjector
    abstract PendingOrderFragment contributePendingOrderFragment();

    @ContributesAndroidInjector
    abstract OrderHistoryFragment contributeOrderHistoryFragment();

    @ContributesAndroidInjector
    abstract SettingFragment contributeSettingFragment();

    @ContributesAndroidInjector
    abstract  TransactionDetailFragment contributeTransactionDetailFragment();

    @ContributesAndroidInjector
    abstract StockPositionFragment contributeStockPositionFragment();

    @ContributesAndroidInjector
    abstract CompanyProfileFragment contributeCompanyProfileFragment();

    @ContributesAndroidInjector
    abstract StatisticsFragment contributeStatisticsFragment();

    @ContributesAndroidInjector
    abstract OrderTypeFragment contributeOrderTypeFragment();

    @ContributesAndroidInjector
    abstract LimitPriceFragment contributeLimitPriceFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment contributeWebViewFragment();

    @ContributesAndroidInjector
    abstract SimulateFragment contributeSimulateFragment();

    @ContributesAndroidInjector
    abstract SplashFragment contributeSplashFragment();

    @ContributesAndroidInjector
    abstract SelectCountryFragment contributeSelectCountryFragment();

    /**
     * This method corresponds to FragmentBuildersModule_ContributeCreateWalletFragment, whose name
     * is FragmentBuildersModule_ plus the method name capitalized, so renaming the method renames
     * that module.
     */
    @ContributesAndroidInjector
    abstract CreateWalletFragment contributeCreateWalletFragment();

    @ContributesAndroidInjector
    abstract ImportWalletFragment contributeImportWalletFragment();

    /**
     * LeaderBoardFragment and LeaderBoardDetailFragment need separate methods because lookup uses
     * the exact class; a subclass of a listed fragment would still need its own entry.
     */
    @ContributesAndroidInjector
    abstract LeaderBoardFragment contributeLeaderBoardFragment();

    @ContributesAndroidInjector
    abstract LeaderBoardDetailFragment contributeLeaderBoardDetailFragment();

    /**
     * The return type, not the method name, picks the fragment; two methods returning the same
     * fragment would put the same class key into the map twice, which Dagger rejects.
     */
    @ContributesAndroidInjector
    abstract OnboardFragment contributeOnboardFragment();
}
