/*
 * Wires the stock simulator's object graph. A root component turns the database, DAOs, network
 * services, repositories and view models into providers, and nested activity and fragment
 * subcomponents use them to fill fields on Android screens. builder() needs an Application, and
 * the constructor then runs initialize(), which only creates provider objects. Scoped providers,
 * wrapped in DoubleCheck, build their object on the first get() and reuse it after that.
 * inject(StockApplication) hands the app an injector keyed by activity class, and each activity's
 * subcomponent supplies a fragment injector keyed by fragment class, with every screen sharing one
 * StockViewModelFactory.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.MainActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.Repository.LeaderBoardRepository;
import jalsalin.com.stockmarketsimulator.Repository.LeaderBoardRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.LearnRepository;
import jalsalin.com.stockmarketsimulator.Repository.LearnRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.Repository.NewsRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;
import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository;
import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.Repository.SearchRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SelectCountryRepository;
import jalsalin.com.stockmarketsimulator.Repository.SelectCountryRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SettingRepository;
import jalsalin.com.stockmarketsimulator.Repository.SettingRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SplashRepository;
import jalsalin.com.stockmarketsimulator.Repository.SplashRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository;
import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository;
import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository_Factory;
import jalsalin.com.stockmarketsimulator.Repository.WalletRepository;
import jalsalin.com.stockmarketsimulator.Repository.WalletRepository_Factory;
import jalsalin.com.stockmarketsimulator.activity.BaseActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.activity.InitialMoneyActivity;
import jalsalin.com.stockmarketsimulator.activity.InitialMoneyActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.activity.LoginWalletActivity;
import jalsalin.com.stockmarketsimulator.activity.LoginWalletActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;
import jalsalin.com.stockmarketsimulator.activity.OnboardActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.activity.SelectCountryActivity;
import jalsalin.com.stockmarketsimulator.activity.SelectCountryActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity_MembersInjector;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.config.StockApplication_MembersInjector;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.LeaderBoardDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.UserTransactionDao;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;
import jalsalin.com.stockmarketsimulator.fragment.BaseFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.ChartTradingViewFragment;
import jalsalin.com.stockmarketsimulator.fragment.CompanyProfileFragment;
import jalsalin.com.stockmarketsimulator.fragment.CreateWalletFragment;
import jalsalin.com.stockmarketsimulator.fragment.CreateWalletFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.ImportWalletFragment;
import jalsalin.com.stockmarketsimulator.fragment.InitialMoneyFragment;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardDetailFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardFragment;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.LearnFragment;
import jalsalin.com.stockmarketsimulator.fragment.LimitPriceFragment;
import jalsalin.com.stockmarketsimulator.fragment.LimitPriceFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.OnboardFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.OrderTypeFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderTypeFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.PendingOrderFragment;
import jalsalin.com.stockmarketsimulator.fragment.PendingOrderFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.PositionFragment;
import jalsalin.com.stockmarketsimulator.fragment.SelectCountryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SettingFragment;
import jalsalin.com.stockmarketsimulator.fragment.SettingFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment;
import jalsalin.com.stockmarketsimulator.fragment.SplashFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.StatisticsFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.StockPositionFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockPositionFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SummaryChartFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryChartFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.WatchListFragment;
import jalsalin.com.stockmarketsimulator.fragment.WatchListFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment_MembersInjector;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.StockExecutors_Factory;
import jalsalin.com.stockmarketsimulator.network.UserService;
import jalsalin.com.stockmarketsimulator.viewmodel.LeaderBoardViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.LeaderBoardViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderDetailViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SelectCountryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SelectCountryViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SettingViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SettingViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.StockViewModelFactory;
import jalsalin.com.stockmarketsimulator.viewmodel.StockViewModelFactory_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel_Factory;
import jalsalin.com.stockmarketsimulator.viewmodel.WalletViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.WalletViewModel_Factory;

/**
 * The class-keyed maps store typed builder providers under the wider
 * Provider<AndroidInjector.Factory<?>> value type, and the view model map stores typed providers
 * as Provider<ViewModel>. Java generics are invariant, so each put goes through a raw Provider
 * cast, and this annotation silences the unchecked warnings those casts raise.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Built from SimulateViewModel_Factory over the scoped search repository with no DoubleCheck
   * wrapper, so every get() returns a new SimulateViewModel. Any sharing of view models has to
   * come from whoever calls the factory map, not from this field.
   */
  private Provider<SimulateViewModel> simulateViewModelProvider;

  /**
   * Scoped with DoubleCheck and read from the database provider, so the splash, summary, stock
   * detail and transaction repositories all receive the same DAO object.
   */
  private Provider<WatchTopDao> watchTopDaoProvider;

  /**
   * One scoped DAO instance shared by the order history and splash repositories.
   */
  private Provider<WithdrawHistoryDao> withdrawHistoryDaoProvider;

  /**
   * Scoped DAO that only the leader board repository receives.
   */
  private Provider<LeaderBoardDao> leaderBoardDaoProvider;

  /**
   * Unscoped, so each get() gives a new NewsViewModel. It wraps the same scoped news repository
   * that the stock detail view model gets, so both view models reach one NewsRepository object.
   */
  private Provider<NewsViewModel> newsViewModelProvider;

  /**
   * Scoped account DAO passed into eight repositories: search, order history, splash, summary,
   * stock detail, transaction, order detail and setting. Each of them sees the same instance, and
   * through it the same database.
   */
  private Provider<AccountDao> accountDaoProvider;

  /**
   * Scoped DAO read from the database that only the leader board repository uses.
   */
  private Provider<UserTransactionDao> userTransactionDaoProvider;

  /**
   * Unscoped view model provider over the scoped setting repository; each get() builds a fresh
   * SettingViewModel.
   */
  private Provider<SettingViewModel> settingViewModelProvider;

  /**
   * Unscoped, and unlike most view model providers here it takes two inputs: the scoped
   * select-country repository and the scoped BitService directly.
   */
  private Provider<SelectCountryViewModel> selectCountryViewModelProvider;

  /**
   * Scoped DAO shared by the order history, splash, summary and setting repositories.
   */
  private Provider<ShareTwitterDao> shareTwitterDaoProvider;

  /**
   * Scoped repository over executors, database, BitService and UserService. Only the wallet view
   * model reads it.
   */
  private Provider<WalletRepository> walletRepositoryProvider;

  /**
   * Unscoped; every get() wraps the single wallet repository in a new WalletViewModel.
   */
  private Provider<WalletViewModel> walletViewModelProvider;

  /**
   * Unscoped view model built from two scoped repositories, stock detail and news, so both must
   * exist before this provider is created in initialize().
   */
  private Provider<StockDetailViewModel> stockDetailViewModelProvider;

  /**
   * Unscoped view model over the scoped summary repository.
   */
  private Provider<SummaryViewModel> summaryViewModelProvider;

  /**
   * Holds the Application given to Builder.application; InstanceFactory returns that same object
   * on every get(), and the database provider is derived from it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Scoped DAO shared by six repositories: order history, splash, summary, stock detail,
   * transaction and order detail.
   */
  private Provider<PortfolioTransactionDao> portfolioTransactionDaoProvider;

  /**
   * Scoped service created from appModule alone, with no other provider inputs. The summary,
   * wallet and leader board repositories share it.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * First provider that initialize() builds. It is scoped, and every one of the thirteen
   * repositories created here takes it as its first argument, so they all share one
   * StockExecutors.
   */
  private Provider<StockExecutors> stockExecutorsProvider;

  /**
   * Scoped repository taking executors plus the share-twitter, account and portfolio-stock DAOs.
   */
  private Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Scoped repository shared only with the stock detail view model; its inputs are executors, four
   * DAOs and BitService.
   */
  private Provider<StockDetailRepository> stockDetailRepositoryProvider;

  /**
   * Scoped service built from appModule only. It reaches eleven consumers: ten repositories plus
   * the select-country view model, which takes it directly.
   */
  private Provider<BitService> provideBitServiceProvider;

  /**
   * Unscoped view model over the scoped leader board repository.
   */
  private Provider<LeaderBoardViewModel> leaderBoardViewModelProvider;

  /**
   * Scoped StockDB made by AppModule from the Application. Every DAO provider reads through it, so
   * the database object is built at most once per component, and only when something first asks
   * for it.
   */
  private Provider<StockDB> provideDbProvider;

  /**
   * Scoped portfolio-stock DAO used by splash, summary, stock detail, transaction, order detail
   * and setting repositories.
   */
  private Provider<PortfolioStockDao> portfolioStockDaoProvider;

  /**
   * Unscoped view model over the learn repository, which itself depends on nothing but executors.
   */
  private Provider<LearnViewModel> learnViewModelProvider;

  /**
   * Scoped repository combining executors, both network services and two DAOs that no other
   * repository uses.
   */
  private Provider<LeaderBoardRepository> leaderBoardRepositoryProvider;

  /**
   * Scoped search repository shared by two view models, simulate and splash, so both see the same
   * repository state.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Unscoped view model that takes both the search and the splash repositories.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Scoped DAO that only the search repository receives.
   */
  private Provider<SearchDao> searchDaoProvider;

  /**
   * Scoped repository that both the stock detail and news view models read, so they share one
   * instance.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Scoped repository with seven inputs: executors, database, three DAOs, BitService and the
   * watch-top DAO.
   */
  private Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Scoped repository over executors, database and three DAOs.
   */
  private Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  /**
   * Scoped repository whose only input is the shared executors.
   */
  private Provider<LearnRepository> learnRepositoryProvider;

  /**
   * Scoped repository over executors and BitService.
   */
  private Provider<SelectCountryRepository> selectCountryRepositoryProvider;

  /**
   * Scoped repository with the widest input list here: nine providers, from executors through the
   * database, five DAOs and BitService.
   */
  private Provider<SplashRepository> splashRepositoryProvider;

  /**
   * Scoped repository over executors, database, four DAOs and BitService.
   */
  private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  /**
   * Unscoped view model over the scoped order history repository.
   */
  private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  /**
   * Scoped repository with nine inputs, and one of three that also receive UserService.
   */
  private Provider<SummaryRepository> summaryRepositoryProvider;

  /**
   * Unscoped view model over the scoped order detail repository.
   */
  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  /**
   * Unscoped view model over the scoped transaction repository.
   */
  private Provider<TransactionViewModel> transactionViewModelProvider;

  /**
   * Returns a new MainActivity subcomponent builder on every get(), so each MainActivity injection
   * starts from an unseeded builder; stored under MainActivity.class in the activity map.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Fresh-builder provider for SplashActivity, looked up by class in every activity map this
   * component builds.
   */
  private Provider<SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Fresh-builder provider for SelectCountryActivity; the subcomponent it leads to carries its own
   * SelectCountryFragment binding.
   */
  private Provider<SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent.Builder>
      selectCountryActivitySubcomponentBuilderProvider;

  /**
   * Fresh-builder provider for InitialMoneyActivity.
   */
  private Provider<InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent.Builder>
      initialMoneyActivitySubcomponentBuilderProvider;

  /**
   * Fresh-builder provider for LoginWalletActivity, whose subcomponent binds both wallet
   * fragments.
   */
  private Provider<LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent.Builder>
      loginWalletActivitySubcomponentBuilderProvider;

  /**
   * Fresh-builder provider for OnboardActivity.
   */
  private Provider<OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent.Builder>
      onboardActivitySubcomponentBuilderProvider;

  /**
   * Class-keyed map of the thirteen view model providers; StockViewModelFactory is built over this
   * map provider, not over the individual fields.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped, so every activity and fragment injection that asks for a view model factory receives
   * this one StockViewModelFactory instance.
   */
  private Provider<StockViewModelFactory> stockViewModelFactoryProvider;

  /**
   * Private; callers reach it only through Builder.build, which guarantees the builder holds a
   * non-null application and an appModule.
   */
  private DaggerAppComponent(Builder builder) {
    // Creates provider objects only. Scoped ones defer building databases, services and
    // repositories until their first get(), so constructing the component does no I/O of its own.
    initialize(builder);
  }

  /**
   * Entry point for callers: application(...) must be called before build(), or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on each call, pairing each of the six activity classes with its
   * builder provider. The raw casts widen each typed provider to the map's value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Guava's ImmutableMap builder rejects duplicate keys when build() runs, so binding one
    // activity class twice here would throw IllegalArgumentException at injection time.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(SelectCountryActivity.class, (Provider) selectCountryActivitySubcomponentBuilderProvider)
        .put(InitialMoneyActivity.class, (Provider) initialMoneyActivitySubcomponentBuilderProvider)
        .put(LoginWalletActivity.class, (Provider) loginWalletActivitySubcomponentBuilderProvider)
        .put(OnboardActivity.class, (Provider) onboardActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Recreated on every call, so each injection of StockApplication gets its own dispatcher over a
   * freshly built activity map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The first map holds the class-keyed builder providers; the second is empty, so lookups by
    // class are the only route to an activity's injector.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
  }

  /**
   * Assignment order matters. Each factory's create call reads the provider fields passed to it at
   * that moment, so a provider must be assigned before any later line that passes it on, or a null
   * would be captured.
   */
  private void initialize(final Builder builder) {
    // The six activity builder providers come first; they depend on nothing else in the graph and
    // only instantiate inner builder classes.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.selectCountryActivitySubcomponentBuilderProvider =
        new Provider<SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent.Builder>() {
          @Override
          public SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent.Builder get() {
            return new SelectCountryActivitySubcomponentBuilder();
          }
        };
    this.initialMoneyActivitySubcomponentBuilderProvider =
        new Provider<InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent.Builder>() {
          @Override
          public InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent.Builder get() {
            return new InitialMoneyActivitySubcomponentBuilder();
          }
        };
    this.loginWalletActivitySubcomponentBuilderProvider =
        new Provider<LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent.Builder>() {
          @Override
          public LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent.Builder get() {
            return new LoginWalletActivitySubcomponentBuilder();
          }
        };
    this.onboardActivitySubcomponentBuilderProvider =
        new Provider<OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent.Builder>() {
          @Override
          public OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent.Builder get() {
            return new OnboardActivitySubcomponentBuilder();
          }
        };
    // Created before anything else because every repository below takes it. DoubleCheck makes it a
    // single shared StockExecutors.
    this.stockExecutorsProvider = DoubleCheck.provider(StockExecutors_Factory.create());
    // Wraps the builder's already null-checked Application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Must follow applicationProvider, since the database factory reads it; every DAO line after
    // this reads provideDbProvider.
    this.provideDbProvider =
        DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // The search and account DAOs are created here because the search repository just below needs
    // both.
    this.searchDaoProvider =
        DoubleCheck.provider(AppModule_SearchDaoFactory.create(builder.appModule, provideDbProvider));
    this.accountDaoProvider =
        DoubleCheck.provider(AppModule_AccountDaoFactory.create(builder.appModule, provideDbProvider));
    // BitService is created from appModule alone, just before the first repository that needs it.
    this.provideBitServiceProvider = DoubleCheck.provider(AppModule_ProvideBitServiceFactory.create(builder.appModule));
    // Captures providers only; the search repository and its inputs are built on the first get(),
    // for example when the simulate or splash view model is first requested.
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(stockExecutorsProvider, searchDaoProvider, accountDaoProvider, provideBitServiceProvider));
    // No DoubleCheck, so each request from the factory map constructs a new SimulateViewModel
    // around the shared search repository.
    this.simulateViewModelProvider = SimulateViewModel_Factory.create(searchRepositoryProvider);
    // These three DAOs are created here because the order history repository on the next lines
    // needs them.
    this.portfolioTransactionDaoProvider = DoubleCheck.provider(AppModule_PortfolioTransactionDaoFactory.create(builder.appModule, provideDbProvider));
    this.withdrawHistoryDaoProvider = DoubleCheck.provider(AppModule_WithdrawHistoryDaoFactory.create(builder.appModule, provideDbProvider));
    this.shareTwitterDaoProvider = DoubleCheck.provider(AppModule_ShareTwitterDaoFactory.create(builder.appModule, provideDbProvider));
    // Seven inputs are passed in the order the repository factory takes them; swapping two
    // providers of different types would fail to compile, but the order is fixed by that factory.
    this.orderHistoryRepositoryProvider = DoubleCheck.provider(OrderHistoryRepository_Factory.create(stockExecutorsProvider, provideDbProvider, portfolioTransactionDaoProvider, accountDaoProvider, withdrawHistoryDaoProvider, shareTwitterDaoProvider, provideBitServiceProvider));
    this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(orderHistoryRepositoryProvider);
    // The portfolio-stock and watch-top DAOs appear here because the splash repository is their
    // first consumer.
    this.portfolioStockDaoProvider = DoubleCheck.provider(AppModule_PortfolioStockDaoFactory.create(builder.appModule, provideDbProvider));
    this.watchTopDaoProvider = DoubleCheck.provider(AppModule_WatchTopDaoFactory.create(builder.appModule, provideDbProvider));
    // Reuses providers already built above; the splash repository therefore shares DAO and
    // database instances with the search and order history repositories.
    this.splashRepositoryProvider = DoubleCheck.provider(SplashRepository_Factory.create(stockExecutorsProvider, portfolioTransactionDaoProvider, portfolioStockDaoProvider, provideBitServiceProvider, accountDaoProvider, provideDbProvider, withdrawHistoryDaoProvider, shareTwitterDaoProvider, watchTopDaoProvider));
    // Takes two scoped repositories, so the splash view model and the simulate view model both
    // reach the same SearchRepository.
    this.splashViewModelProvider = SplashViewModel_Factory.create(searchRepositoryProvider, splashRepositoryProvider);
    // UserService is first needed by the summary repository, so it is created just before it.
    this.provideUserServiceProvider = DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(builder.appModule));
    // All nine inputs exist by this point; the summary repository is the first consumer of
    // UserService.
    this.summaryRepositoryProvider = DoubleCheck.provider(SummaryRepository_Factory.create(stockExecutorsProvider, portfolioStockDaoProvider, accountDaoProvider, portfolioTransactionDaoProvider, watchTopDaoProvider, provideBitServiceProvider, provideUserServiceProvider, shareTwitterDaoProvider, provideDbProvider));
    this.summaryViewModelProvider = SummaryViewModel_Factory.create(summaryRepositoryProvider);
    // Stock detail repository shares executors, three DAOs and BitService with the repositories
    // above.
    this.stockDetailRepositoryProvider = DoubleCheck.provider(StockDetailRepository_Factory.create(stockExecutorsProvider, portfolioStockDaoProvider, portfolioTransactionDaoProvider, accountDaoProvider, watchTopDaoProvider, provideBitServiceProvider));
    // Created before the stock detail view model because that view model takes the news repository
    // as its second input.
    this.newsRepositoryProvider = DoubleCheck.provider(NewsRepository_Factory.create(stockExecutorsProvider, provideBitServiceProvider));
    // Combines two scoped repositories; every new StockDetailViewModel points at the same stock
    // detail and news repositories.
    this.stockDetailViewModelProvider = StockDetailViewModel_Factory.create(stockDetailRepositoryProvider, newsRepositoryProvider);
    // Transaction repository reuses the shared database and four shared DAOs.
    this.transactionRepositoryProvider = DoubleCheck.provider(TransactionRepository_Factory.create(stockExecutorsProvider, provideDbProvider, accountDaoProvider, portfolioStockDaoProvider, portfolioTransactionDaoProvider, provideBitServiceProvider, watchTopDaoProvider));
    this.transactionViewModelProvider = TransactionViewModel_Factory.create(transactionRepositoryProvider);
    // Order detail repository reuses database and three DAOs.
    this.orderDetailRepositoryProvider = DoubleCheck.provider(OrderDetailRepository_Factory.create(stockExecutorsProvider, provideDbProvider, portfolioTransactionDaoProvider, portfolioStockDaoProvider, accountDaoProvider));
    this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(orderDetailRepositoryProvider);
    // Reuses the news repository built above, so news data seen by the news screen and the stock
    // detail screen come from one object.
    this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
    // Learn repository depends only on executors.
    this.learnRepositoryProvider = DoubleCheck.provider(LearnRepository_Factory.create(stockExecutorsProvider));
    this.learnViewModelProvider = LearnViewModel_Factory.create(learnRepositoryProvider);
    // Select-country repository gets executors and BitService.
    this.selectCountryRepositoryProvider = DoubleCheck.provider(SelectCountryRepository_Factory.create(stockExecutorsProvider, provideBitServiceProvider));
    // The view model receives BitService a second time on its own, besides through the repository;
    // both point at the same scoped instance.
    this.selectCountryViewModelProvider = SelectCountryViewModel_Factory.create(selectCountryRepositoryProvider, provideBitServiceProvider);
    // Wallet repository is the last one to receive both UserService and BitService before the
    // leader board block.
    this.walletRepositoryProvider = DoubleCheck.provider(WalletRepository_Factory.create(stockExecutorsProvider, provideDbProvider, provideBitServiceProvider, provideUserServiceProvider));
    this.walletViewModelProvider = WalletViewModel_Factory.create(walletRepositoryProvider);
    // Setting repository reuses three DAOs built earlier.
    this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(stockExecutorsProvider, shareTwitterDaoProvider, accountDaoProvider, portfolioStockDaoProvider));
    this.settingViewModelProvider = SettingViewModel_Factory.create(settingRepositoryProvider);
    // These two DAOs are created late because only the leader board repository below needs them.
    this.userTransactionDaoProvider = DoubleCheck.provider(AppModule_UserTransactionDaoFactory.create(builder.appModule, provideDbProvider));
    this.leaderBoardDaoProvider = DoubleCheck.provider(AppModule_LeaderBoardDaoFactory.create(builder.appModule, provideDbProvider));
    // Five inputs, all created above; the leader board repository is the last repository built.
    this.leaderBoardRepositoryProvider = DoubleCheck.provider(LeaderBoardRepository_Factory.create(stockExecutorsProvider, provideUserServiceProvider, provideBitServiceProvider, userTransactionDaoProvider, leaderBoardDaoProvider));
    this.leaderBoardViewModelProvider = LeaderBoardViewModel_Factory.create(leaderBoardRepositoryProvider);
    // The size hint matches the thirteen puts that follow. Each key is a view model class and each
    // value its provider, cast raw to Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
        .put(SimulateViewModel.class, (Provider) simulateViewModelProvider)
        .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(SummaryViewModel.class, (Provider) summaryViewModelProvider)
        .put(StockDetailViewModel.class, (Provider) stockDetailViewModelProvider)
        .put(TransactionViewModel.class, (Provider) transactionViewModelProvider)
        .put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider)
        .put(NewsViewModel.class, (Provider) newsViewModelProvider)
        .put(LearnViewModel.class, (Provider) learnViewModelProvider)
        .put(SelectCountryViewModel.class, (Provider) selectCountryViewModelProvider)
        .put(WalletViewModel.class, (Provider) walletViewModelProvider)
        .put(SettingViewModel.class, (Provider) settingViewModelProvider)
        .put(LeaderBoardViewModel.class, (Provider) leaderBoardViewModelProvider)
        .build();
    // Built last because it needs the completed view model map. Scoping it means the map provider
    // is read once into one factory that all screens share.
    this.stockViewModelFactoryProvider = DoubleCheck.provider(StockViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Single root injection method; it fills only the dispatching activity injector on the app.
   */
  @Override
  public void inject(StockApplication stockApplication) {
    injectStockApplication(stockApplication);
  }

  /**
   * Returns the same instance it was given, now holding a dispatcher over the six activity
   * builders.
   */
  private StockApplication injectStockApplication(StockApplication instance) {
    // Each call builds a new map and dispatcher; the app then uses it to inject any of the six
    // mapped activities.
    StockApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Subcomponent builder for MainActivity. The activity dispatcher gets one from the provider,
   * calls seedInstance with the activity, then build.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Null until seedInstance is called; build refuses to proceed while it is still null.
     */
    private MainActivity seedInstance;

    /**
     * Rejects null with a NullPointerException, so a stored seed is always a real activity.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Throws IllegalStateException naming MainActivity if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      // The new subcomponent keeps the activity so it can build NavigationController objects for
      // its fragments.
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for SplashActivity's subcomponent with the same two-step contract: seed, then build.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // Null input fails here with NullPointerException instead of later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Guards against build being called before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for SelectCountryActivity's subcomponent.
   */
  private final class SelectCountryActivitySubcomponentBuilder
      extends SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent
          .Builder {
    private SelectCountryActivity seedInstance;

    @Override
    public void seedInstance(SelectCountryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent
        build() {
      // An unseeded build throws IllegalStateException naming SelectCountryActivity.
      Preconditions.checkBuilderRequirement(seedInstance, SelectCountryActivity.class);
      return new SelectCountryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for InitialMoneyActivity's subcomponent.
   */
  private final class InitialMoneyActivitySubcomponentBuilder
      extends InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent
          .Builder {
    private InitialMoneyActivity seedInstance;

    @Override
    public void seedInstance(InitialMoneyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent
        build() {
      // Same seed check as the other activity builders, keyed to InitialMoneyActivity.
      Preconditions.checkBuilderRequirement(seedInstance, InitialMoneyActivity.class);
      return new InitialMoneyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for LoginWalletActivity's subcomponent.
   */
  private final class LoginWalletActivitySubcomponentBuilder
      extends LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent
          .Builder {
    private LoginWalletActivity seedInstance;

    @Override
    public void seedInstance(LoginWalletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent build() {
      // Throws IllegalStateException when build precedes seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, LoginWalletActivity.class);
      return new LoginWalletActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for OnboardActivity's subcomponent.
   */
  private final class OnboardActivitySubcomponentBuilder
      extends OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent.Builder {
    private OnboardActivity seedInstance;

    @Override
    public void seedInstance(OnboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent build() {
      // Throws IllegalStateException when build precedes seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, OnboardActivity.class);
      return new OnboardActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-MainActivity subcomponent holding builder providers for twenty-seven fragment types. It
   * also exposes the activity's NavigationController to those fragments, and reaches the root's
   * scoped view model factory through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * One builder-provider field per fragment type this activity can inject; initialize fills all
     * twenty-seven, and the fragment map reads them.
     */
    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
            .Builder>
        summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent
            .Builder>
        simulateFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeStockDetailFragment
            .StockDetailFragmentSubcomponent
            .Builder>
        stockDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOrderHistoryFragment
            .OrderHistoryFragmentSubcomponent
            .Builder>
        orderHistoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeTransactionFragment
            .TransactionFragmentSubcomponent
            .Builder>
        transactionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeTransactionDetailFragment
            .TransactionDetailFragmentSubcomponent
            .Builder>
        transactionDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder>
        webViewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent
            .Builder>
        learnFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeStatisticsFragment
            .StatisticsFragmentSubcomponent
            .Builder>
        statisticsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCompanyProfileFragment
            .CompanyProfileFragmentSubcomponent
            .Builder>
        companyProfileFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePositionFragment.PositionFragmentSubcomponent
            .Builder>
        positionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOrderTypeFragment
            .OrderTypeFragmentSubcomponent
            .Builder>
        orderTypeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLimitPriceFragment
            .LimitPriceFragmentSubcomponent
            .Builder>
        limitPriceFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSelectCountryFragment
            .SelectCountryFragmentSubcomponent
            .Builder>
        selectCountryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCreateWalletFragment
            .CreateWalletFragmentSubcomponent
            .Builder>
        createWalletFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeImportWalletFragment
            .ImportWalletFragmentSubcomponent
            .Builder>
        importWalletFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePendingOrderFragment
            .PendingOrderFragmentSubcomponent
            .Builder>
        pendingOrderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWatchListFragment
            .WatchListFragmentSubcomponent
            .Builder>
        watchListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeStockPositionFragment
            .StockPositionFragmentSubcomponent
            .Builder>
        stockPositionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSummaryChartFragment
            .SummaryChartFragmentSubcomponent
            .Builder>
        summaryChartFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChartTradingViewFragment
            .ChartTradingViewFragmentSubcomponent
            .Builder>
        chartTradingViewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOnboardFragment.OnboardFragmentSubcomponent
            .Builder>
        onboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent
            .Builder>
        settingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent
            .Builder>
        leaderBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardDetailFragment
            .LeaderBoardDetailFragmentSubcomponent
            .Builder>
        leaderBoardDetailFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent serves; only getNavigationController reads it.
     */
    private final MainActivity seedInstance;

    /**
     * Stores the activity, then installs the fragment builder providers; the stored field is not
     * needed by initialize, which gets the activity as a parameter.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);
    }

    /**
     * Unscoped: each call makes a new NavigationController over the same MainActivity, so the
     * activity and each fragment injected through this subcomponent get separate controller
     * objects.
     */
    private NavigationController getNavigationController() {
      return new NavigationController(seedInstance);
    }

    /**
     * Merges the root's six activity builders with this subcomponent's twenty-seven fragment
     * builders, 33 entries in all, rebuilt on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(SelectCountryActivity.class, (Provider) DaggerAppComponent.this.selectCountryActivitySubcomponentBuilderProvider)
          .put(InitialMoneyActivity.class, (Provider) DaggerAppComponent.this.initialMoneyActivitySubcomponentBuilderProvider)
          .put(LoginWalletActivity.class, (Provider) DaggerAppComponent.this.loginWalletActivitySubcomponentBuilderProvider)
          .put(OnboardActivity.class, (Provider) DaggerAppComponent.this.onboardActivitySubcomponentBuilderProvider)
          .put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
          .put(SimulateFragment.class, (Provider) simulateFragmentSubcomponentBuilderProvider)
          .put(StockDetailFragment.class, (Provider) stockDetailFragmentSubcomponentBuilderProvider)
          .put(OrderHistoryFragment.class, (Provider) orderHistoryFragmentSubcomponentBuilderProvider)
          .put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider)
          .put(TransactionDetailFragment.class, (Provider) transactionDetailFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(LearnFragment.class, (Provider) learnFragmentSubcomponentBuilderProvider)
          .put(StatisticsFragment.class, (Provider) statisticsFragmentSubcomponentBuilderProvider)
          .put(CompanyProfileFragment.class, (Provider) companyProfileFragmentSubcomponentBuilderProvider)
          .put(PositionFragment.class, (Provider) positionFragmentSubcomponentBuilderProvider)
          .put(OrderTypeFragment.class, (Provider) orderTypeFragmentSubcomponentBuilderProvider)
          .put(LimitPriceFragment.class, (Provider) limitPriceFragmentSubcomponentBuilderProvider)
          .put(SelectCountryFragment.class, (Provider) selectCountryFragmentSubcomponentBuilderProvider)
          .put(CreateWalletFragment.class, (Provider) createWalletFragmentSubcomponentBuilderProvider)
          .put(ImportWalletFragment.class, (Provider) importWalletFragmentSubcomponentBuilderProvider)
          .put(PendingOrderFragment.class, (Provider) pendingOrderFragmentSubcomponentBuilderProvider)
          .put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentBuilderProvider)
          .put(StockPositionFragment.class, (Provider) stockPositionFragmentSubcomponentBuilderProvider)
          .put(SummaryChartFragment.class, (Provider) summaryChartFragmentSubcomponentBuilderProvider)
          .put(ChartTradingViewFragment.class, (Provider) chartTradingViewFragmentSubcomponentBuilderProvider)
          .put(OnboardFragment.class, (Provider) onboardFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(LeaderBoardFragment.class, (Provider) leaderBoardFragmentSubcomponentBuilderProvider)
          .put(LeaderBoardDetailFragment.class, (Provider) leaderBoardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Used only while injecting MainActivity; the dispatcher it returns resolves fragments by
     * class through the 33-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // As with the root dispatcher, the second map is empty, so only class keys resolve.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The activity parameter is not read, which this annotation acknowledges; each provider below
     * just creates a new builder per get().
     */
    @SuppressWarnings("unused")
    private void initialize(final MainActivity seedInstance) {
      // Example trace for a SummaryFragment: the fragment dispatcher looks up
      // SummaryFragment.class, calls this provider for a new builder, seeds it with the fragment,
      // builds the subcomponent and calls inject on it.
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryFragment
                .SummaryFragmentSubcomponent
                .Builder
                get() {
              return new SummaryFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSplashFragment
                .SplashFragmentSubcomponent
                .Builder
                get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      // Simulate fragments get their own builder per injection, so no fragment state leaks between
      // builders.
      this.simulateFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSimulateFragment
                .SimulateFragmentSubcomponent
                .Builder
                get() {
              return new SimulateFragmentSubcomponentBuilder();
            }
          };
      // Stock detail builder provider; the resulting subcomponent fills both the base and the
      // fragment's own view model factory fields.
      this.stockDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeStockDetailFragment
              .StockDetailFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeStockDetailFragment
                .StockDetailFragmentSubcomponent
                .Builder
                get() {
              return new StockDetailFragmentSubcomponentBuilder();
            }
          };
      this.orderHistoryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeOrderHistoryFragment
              .OrderHistoryFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeOrderHistoryFragment
                .OrderHistoryFragmentSubcomponent
                .Builder
                get() {
              return new OrderHistoryFragmentSubcomponentBuilder();
            }
          };
      this.transactionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeTransactionFragment
              .TransactionFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeTransactionFragment
                .TransactionFragmentSubcomponent
                .Builder
                get() {
              return new TransactionFragmentSubcomponentBuilder();
            }
          };
      // Transaction detail builder provider; its subcomponent injects navigation through the
      // fragment's injectMNav setter.
      this.transactionDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeTransactionDetailFragment
              .TransactionDetailFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeTransactionDetailFragment
                .TransactionDetailFragmentSubcomponent
                .Builder
                get() {
              return new TransactionDetailFragmentSubcomponentBuilder();
            }
          };
      // Worked trace for a NewsFragment: lookup of NewsFragment.class yields this provider, get()
      // makes a NewsFragmentSubcomponentBuilder, seeding and build give a
      // NewsFragmentSubcomponentImpl, and its inject sets the shared view model factory and a new
      // NavigationController.
      this.newsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };
      this.webViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWebViewFragment
                .WebViewFragmentSubcomponent
                .Builder
                get() {
              return new WebViewFragmentSubcomponentBuilder();
            }
          };
      // Learn, statistics, company profile and position fragments below receive only the base view
      // model factory, no navigation.
      this.learnFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Builder
                get() {
              return new LearnFragmentSubcomponentBuilder();
            }
          };
      this.statisticsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeStatisticsFragment
              .StatisticsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeStatisticsFragment
                .StatisticsFragmentSubcomponent
                .Builder
                get() {
              return new StatisticsFragmentSubcomponentBuilder();
            }
          };
      this.companyProfileFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCompanyProfileFragment
              .CompanyProfileFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCompanyProfileFragment
                .CompanyProfileFragmentSubcomponent
                .Builder
                get() {
              return new CompanyProfileFragmentSubcomponentBuilder();
            }
          };
      this.positionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePositionFragment.PositionFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributePositionFragment
                .PositionFragmentSubcomponent
                .Builder
                get() {
              return new PositionFragmentSubcomponentBuilder();
            }
          };
      this.orderTypeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeOrderTypeFragment
              .OrderTypeFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeOrderTypeFragment
                .OrderTypeFragmentSubcomponent
                .Builder
                get() {
              return new OrderTypeFragmentSubcomponentBuilder();
            }
          };
      this.limitPriceFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLimitPriceFragment
              .LimitPriceFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLimitPriceFragment
                .LimitPriceFragmentSubcomponent
                .Builder
                get() {
              return new LimitPriceFragmentSubcomponentBuilder();
            }
          };
      // Uses the FBM_CSCF_ builder, which is separate from the SCFM_CSCF_ builder that
      // SelectCountryActivity's subcomponent uses for the same fragment class.
      this.selectCountryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSelectCountryFragment
              .SelectCountryFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSelectCountryFragment
                .SelectCountryFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CSCF_SelectCountryFragmentSubcomponentBuilder();
            }
          };
      // Uses the FBM_CCWF_ builder; LoginWalletActivity has its own LWFM_CCWF_ builder for
      // CreateWalletFragment.
      this.createWalletFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCreateWalletFragment
              .CreateWalletFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCreateWalletFragment
                .CreateWalletFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CCWF_CreateWalletFragmentSubcomponentBuilder();
            }
          };
      // Uses the FBM_CIWF_ builder, distinct from the LWFM_CIWF_ one under LoginWalletActivity.
      this.importWalletFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeImportWalletFragment
              .ImportWalletFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeImportWalletFragment
                .ImportWalletFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CIWF_ImportWalletFragmentSubcomponentBuilder();
            }
          };
      this.pendingOrderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePendingOrderFragment
              .PendingOrderFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributePendingOrderFragment
                .PendingOrderFragmentSubcomponent
                .Builder
                get() {
              return new PendingOrderFragmentSubcomponentBuilder();
            }
          };
      this.watchListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWatchListFragment
              .WatchListFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWatchListFragment
                .WatchListFragmentSubcomponent
                .Builder
                get() {
              return new WatchListFragmentSubcomponentBuilder();
            }
          };
      this.stockPositionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeStockPositionFragment
              .StockPositionFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeStockPositionFragment
                .StockPositionFragmentSubcomponent
                .Builder
                get() {
              return new StockPositionFragmentSubcomponentBuilder();
            }
          };
      this.summaryChartFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryChartFragment
              .SummaryChartFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryChartFragment
                .SummaryChartFragmentSubcomponent
                .Builder
                get() {
              return new SummaryChartFragmentSubcomponentBuilder();
            }
          };
      this.chartTradingViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeChartTradingViewFragment
              .ChartTradingViewFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeChartTradingViewFragment
                .ChartTradingViewFragmentSubcomponent
                .Builder
                get() {
              return new ChartTradingViewFragmentSubcomponentBuilder();
            }
          };
      // Uses the FBM_COF_ builder; OnboardActivity has its own OFM_COF_ builder for
      // OnboardFragment.
      this.onboardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeOnboardFragment.OnboardFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeOnboardFragment
                .OnboardFragmentSubcomponent
                .Builder
                get() {
              return new FBM_COF_OnboardFragmentSubcomponentBuilder();
            }
          };
      this.settingFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSettingFragment
                .SettingFragmentSubcomponent
                .Builder
                get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      // The two leader board builders are the last fragment bindings added to this subcomponent.
      this.leaderBoardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLeaderBoardFragment
              .LeaderBoardFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLeaderBoardFragment
                .LeaderBoardFragmentSubcomponent
                .Builder
                get() {
              return new LeaderBoardFragmentSubcomponentBuilder();
            }
          };
      this.leaderBoardDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLeaderBoardDetailFragment
              .LeaderBoardDetailFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLeaderBoardDetailFragment
                .LeaderBoardDetailFragmentSubcomponent
                .Builder
                get() {
              return new LeaderBoardDetailFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Public injection point for this subcomponent; the work happens in injectMainActivity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets fields in base-class-first order: the view model factory declared for BaseActivity,
     * then MainActivity's navigation controller and fragment dispatcher.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Reads the root's scoped provider, so the activity receives the same StockViewModelFactory
      // as every fragment.
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
      // A new NavigationController over the seed activity, not shared with the fragments'
      // controllers.
      MainActivity_MembersInjector.injectMNavigationController(instance, getNavigationController());
      // The activity keeps this dispatcher and uses it to inject its fragments by class.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for SummaryFragment's subcomponent; the fragment dispatcher seeds it with the
     * fragment and builds it.
     */
    private final class SummaryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
            .Builder {
      private SummaryFragment seedInstance;

      @Override
      public void seedInstance(SummaryFragment instance) {
        // A null fragment fails here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent build() {
        // Throws IllegalStateException naming SummaryFragment if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, SummaryFragment.class);
        return new SummaryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for SplashFragment's subcomponent inside MainActivity's graph.
     */
    private final class SplashFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
            .Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        // Same seed check keyed to SplashFragment.
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for SimulateFragment's subcomponent.
     */
    private final class SimulateFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent
            .Builder {
      private SimulateFragment seedInstance;

      @Override
      public void seedInstance(SimulateFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent build() {
        // Rejects an unseeded build with IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, SimulateFragment.class);
        return new SimulateFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for StockDetailFragment's subcomponent.
     */
    private final class StockDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent
            .Builder {
      private StockDetailFragment seedInstance;

      @Override
      public void seedInstance(StockDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent
          build() {
        // Throws IllegalStateException naming StockDetailFragment when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, StockDetailFragment.class);
        return new StockDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for OrderHistoryFragment's subcomponent.
     */
    private final class OrderHistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent
            .Builder {
      private OrderHistoryFragment seedInstance;

      @Override
      public void seedInstance(OrderHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeOrderHistoryFragment
              .OrderHistoryFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryFragment.class);
        return new OrderHistoryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for TransactionFragment's subcomponent.
     */
    private final class TransactionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeTransactionFragment.TransactionFragmentSubcomponent
            .Builder {
      private TransactionFragment seedInstance;

      @Override
      public void seedInstance(TransactionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeTransactionFragment
              .TransactionFragmentSubcomponent
          build() {
        // Throws IllegalStateException when build precedes seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
        return new TransactionFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for TransactionDetailFragment's subcomponent.
     */
    private final class TransactionDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeTransactionDetailFragment
            .TransactionDetailFragmentSubcomponent
            .Builder {
      private TransactionDetailFragment seedInstance;

      @Override
      public void seedInstance(TransactionDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeTransactionDetailFragment
              .TransactionDetailFragmentSubcomponent
          build() {
        // Same unseeded-build guard keyed to TransactionDetailFragment.
        Preconditions.checkBuilderRequirement(seedInstance, TransactionDetailFragment.class);
        return new TransactionDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for NewsFragment's subcomponent.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public void seedInstance(NewsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, NewsFragment.class);
        return new NewsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for WebViewFragment's subcomponent.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent
            .Builder {
      private WebViewFragment seedInstance;

      @Override
      public void seedInstance(WebViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for LearnFragment's subcomponent.
     */
    private final class LearnFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.Builder {
      private LearnFragment seedInstance;

      @Override
      public void seedInstance(LearnFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, LearnFragment.class);
        return new LearnFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for StatisticsFragment's subcomponent.
     */
    private final class StatisticsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent
            .Builder {
      private StatisticsFragment seedInstance;

      @Override
      public void seedInstance(StatisticsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, StatisticsFragment.class);
        return new StatisticsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for CompanyProfileFragment's subcomponent.
     */
    private final class CompanyProfileFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCompanyProfileFragment
            .CompanyProfileFragmentSubcomponent
            .Builder {
      private CompanyProfileFragment seedInstance;

      @Override
      public void seedInstance(CompanyProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCompanyProfileFragment
              .CompanyProfileFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, CompanyProfileFragment.class);
        return new CompanyProfileFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for PositionFragment's subcomponent.
     */
    private final class PositionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePositionFragment.PositionFragmentSubcomponent
            .Builder {
      private PositionFragment seedInstance;

      @Override
      public void seedInstance(PositionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributePositionFragment.PositionFragmentSubcomponent build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, PositionFragment.class);
        return new PositionFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for OrderTypeFragment's subcomponent.
     */
    private final class OrderTypeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOrderTypeFragment.OrderTypeFragmentSubcomponent
            .Builder {
      private OrderTypeFragment seedInstance;

      @Override
      public void seedInstance(OrderTypeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeOrderTypeFragment.OrderTypeFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, OrderTypeFragment.class);
        return new OrderTypeFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for LimitPriceFragment's subcomponent.
     */
    private final class LimitPriceFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLimitPriceFragment.LimitPriceFragmentSubcomponent
            .Builder {
      private LimitPriceFragment seedInstance;

      @Override
      public void seedInstance(LimitPriceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLimitPriceFragment.LimitPriceFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, LimitPriceFragment.class);
        return new LimitPriceFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for SelectCountryFragment when it is hosted by MainActivity; it yields an FBM_CSCF_
     * subcomponent that fills only the base view model factory.
     */
    private final class FBM_CSCF_SelectCountryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSelectCountryFragment
            .SelectCountryFragmentSubcomponent
            .Builder {
      private SelectCountryFragment seedInstance;

      @Override
      public void seedInstance(SelectCountryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSelectCountryFragment
              .SelectCountryFragmentSubcomponent
          build() {
        // Same unseeded-build guard keyed to SelectCountryFragment.
        Preconditions.checkBuilderRequirement(seedInstance, SelectCountryFragment.class);
        return new FBM_CSCF_SelectCountryFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for CreateWalletFragment under MainActivity; its subcomponent fills two factory
     * fields.
     */
    private final class FBM_CCWF_CreateWalletFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCreateWalletFragment
            .CreateWalletFragmentSubcomponent
            .Builder {
      private CreateWalletFragment seedInstance;

      @Override
      public void seedInstance(CreateWalletFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCreateWalletFragment
              .CreateWalletFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, CreateWalletFragment.class);
        return new FBM_CCWF_CreateWalletFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for ImportWalletFragment under MainActivity.
     */
    private final class FBM_CIWF_ImportWalletFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeImportWalletFragment
            .ImportWalletFragmentSubcomponent
            .Builder {
      private ImportWalletFragment seedInstance;

      @Override
      public void seedInstance(ImportWalletFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeImportWalletFragment
              .ImportWalletFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, ImportWalletFragment.class);
        return new FBM_CIWF_ImportWalletFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for PendingOrderFragment's subcomponent.
     */
    private final class PendingOrderFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePendingOrderFragment
            .PendingOrderFragmentSubcomponent
            .Builder {
      private PendingOrderFragment seedInstance;

      @Override
      public void seedInstance(PendingOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributePendingOrderFragment.PendingOrderFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, PendingOrderFragment.class);
        return new PendingOrderFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for WatchListFragment's subcomponent.
     */
    private final class WatchListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWatchListFragment.WatchListFragmentSubcomponent
            .Builder {
      private WatchListFragment seedInstance;

      @Override
      public void seedInstance(WatchListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWatchListFragment.WatchListFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, WatchListFragment.class);
        return new WatchListFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for StockPositionFragment's subcomponent.
     */
    private final class StockPositionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStockPositionFragment
            .StockPositionFragmentSubcomponent
            .Builder {
      private StockPositionFragment seedInstance;

      @Override
      public void seedInstance(StockPositionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeStockPositionFragment
              .StockPositionFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, StockPositionFragment.class);
        return new StockPositionFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for SummaryChartFragment's subcomponent.
     */
    private final class SummaryChartFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSummaryChartFragment
            .SummaryChartFragmentSubcomponent
            .Builder {
      private SummaryChartFragment seedInstance;

      @Override
      public void seedInstance(SummaryChartFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSummaryChartFragment
              .SummaryChartFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, SummaryChartFragment.class);
        return new SummaryChartFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for ChartTradingViewFragment's subcomponent.
     */
    private final class ChartTradingViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeChartTradingViewFragment
            .ChartTradingViewFragmentSubcomponent
            .Builder {
      private ChartTradingViewFragment seedInstance;

      @Override
      public void seedInstance(ChartTradingViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeChartTradingViewFragment
              .ChartTradingViewFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, ChartTradingViewFragment.class);
        return new ChartTradingViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for OnboardFragment when MainActivity hosts it.
     */
    private final class FBM_COF_OnboardFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOnboardFragment.OnboardFragmentSubcomponent
            .Builder {
      private OnboardFragment seedInstance;

      @Override
      public void seedInstance(OnboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeOnboardFragment.OnboardFragmentSubcomponent build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, OnboardFragment.class);
        return new FBM_COF_OnboardFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for SettingFragment's subcomponent.
     */
    private final class SettingFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent
            .Builder {
      private SettingFragment seedInstance;

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, SettingFragment.class);
        return new SettingFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for LeaderBoardFragment's subcomponent.
     */
    private final class LeaderBoardFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent
            .Builder {
      private LeaderBoardFragment seedInstance;

      @Override
      public void seedInstance(LeaderBoardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, LeaderBoardFragment.class);
        return new LeaderBoardFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Builder for LeaderBoardDetailFragment's subcomponent.
     */
    private final class LeaderBoardDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLeaderBoardDetailFragment
            .LeaderBoardDetailFragmentSubcomponent
            .Builder {
      private LeaderBoardDetailFragment seedInstance;

      @Override
      public void seedInstance(LeaderBoardDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLeaderBoardDetailFragment
              .LeaderBoardDetailFragmentSubcomponent
          build() {
        // Same unseeded-build guard.
        Preconditions.checkBuilderRequirement(seedInstance, LeaderBoardDetailFragment.class);
        return new LeaderBoardDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Fragment subcomponent with no state of its own; it draws the factory from the root and
     * navigation from the enclosing MainActivity subcomponent.
     */
    private final class SummaryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      /**
       * Takes the seed only to satisfy the builder's call and keeps nothing, because inject
       * receives the fragment directly.
       */
      private SummaryFragmentSubcomponentImpl(SummaryFragment seedInstance) {}

      @Override
      public void inject(SummaryFragment summaryFragment) {
        injectSummaryFragment(summaryFragment);
      }

      /**
       * Fills the base-class factory first, then SummaryFragment's own navigation controller.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        // getNavigationController resolves to the enclosing MainActivity subcomponent, so the
        // controller wraps the hosting MainActivity.
        SummaryFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        return instance;
      }
    }

    private final class SplashFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment seedInstance) {}

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      /**
       * SplashFragment has two factory fields, one from BaseFragment and one of its own; both
       * receive the same scoped StockViewModelFactory object.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SimulateFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSimulateFragment.SimulateFragmentSubcomponent {
      private SimulateFragmentSubcomponentImpl(SimulateFragment seedInstance) {}

      @Override
      public void inject(SimulateFragment simulateFragment) {
        injectSimulateFragment(simulateFragment);
      }

      /**
       * Three fields: base factory, a new navigation controller, and the fragment's own factory
       * field, which is the same object as the base one.
       */
      private SimulateFragment injectSimulateFragment(SimulateFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SimulateFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        SimulateFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class StockDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStockDetailFragment.StockDetailFragmentSubcomponent {
      private StockDetailFragmentSubcomponentImpl(StockDetailFragment seedInstance) {}

      @Override
      public void inject(StockDetailFragment stockDetailFragment) {
        injectStockDetailFragment(stockDetailFragment);
      }

      /**
       * Same three-field pattern as SimulateFragment: factory, navigation, factory again.
       */
      private StockDetailFragment injectStockDetailFragment(StockDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        StockDetailFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        StockDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderHistoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOrderHistoryFragment
            .OrderHistoryFragmentSubcomponent {
      private OrderHistoryFragmentSubcomponentImpl(OrderHistoryFragment seedInstance) {}

      @Override
      public void inject(OrderHistoryFragment orderHistoryFragment) {
        injectOrderHistoryFragment(orderHistoryFragment);
      }

      /**
       * Base factory, then a navigation controller bound to the hosting MainActivity.
       */
      private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        OrderHistoryFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        return instance;
      }
    }

    private final class TransactionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTransactionFragment
            .TransactionFragmentSubcomponent {
      private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {}

      @Override
      public void inject(TransactionFragment transactionFragment) {
        injectTransactionFragment(transactionFragment);
      }

      /**
       * Base factory, then a navigation controller for the transaction screen.
       */
      private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        TransactionFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        return instance;
      }
    }

    private final class TransactionDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTransactionDetailFragment
            .TransactionDetailFragmentSubcomponent {
      private TransactionDetailFragmentSubcomponentImpl(TransactionDetailFragment seedInstance) {}

      @Override
      public void inject(TransactionDetailFragment transactionDetailFragment) {
        injectTransactionDetailFragment(transactionDetailFragment);
      }

      /**
       * The navigation controller lands in a field set through injectMNav instead of
       * injectNavigationController.
       */
      private TransactionDetailFragment injectTransactionDetailFragment(
          TransactionDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        TransactionDetailFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragment seedInstance) {}

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment seedInstance) {}

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        WebViewFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class LearnFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent {
      private LearnFragmentSubcomponentImpl(LearnFragment seedInstance) {}

      @Override
      public void inject(LearnFragment learnFragment) {
        injectLearnFragment(learnFragment);
      }

      /**
       * Only the base factory; LearnFragment receives no navigation controller here.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class StatisticsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment seedInstance) {}

      @Override
      public void inject(StatisticsFragment statisticsFragment) {
        injectStatisticsFragment(statisticsFragment);
      }

      /**
       * Only the base factory is set.
       */
      private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CompanyProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCompanyProfileFragment
            .CompanyProfileFragmentSubcomponent {
      private CompanyProfileFragmentSubcomponentImpl(CompanyProfileFragment seedInstance) {}

      @Override
      public void inject(CompanyProfileFragment companyProfileFragment) {
        injectCompanyProfileFragment(companyProfileFragment);
      }

      /**
       * Only the base factory is set.
       */
      private CompanyProfileFragment injectCompanyProfileFragment(CompanyProfileFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PositionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePositionFragment.PositionFragmentSubcomponent {
      private PositionFragmentSubcomponentImpl(PositionFragment seedInstance) {}

      @Override
      public void inject(PositionFragment positionFragment) {
        injectPositionFragment(positionFragment);
      }

      /**
       * Only the base factory is set.
       */
      private PositionFragment injectPositionFragment(PositionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderTypeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOrderTypeFragment.OrderTypeFragmentSubcomponent {
      private OrderTypeFragmentSubcomponentImpl(OrderTypeFragment seedInstance) {}

      @Override
      public void inject(OrderTypeFragment orderTypeFragment) {
        injectOrderTypeFragment(orderTypeFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private OrderTypeFragment injectOrderTypeFragment(OrderTypeFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        OrderTypeFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class LimitPriceFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLimitPriceFragment.LimitPriceFragmentSubcomponent {
      private LimitPriceFragmentSubcomponentImpl(LimitPriceFragment seedInstance) {}

      @Override
      public void inject(LimitPriceFragment limitPriceFragment) {
        injectLimitPriceFragment(limitPriceFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private LimitPriceFragment injectLimitPriceFragment(LimitPriceFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        LimitPriceFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * SelectCountryFragment injected under MainActivity; the fields set match those of the
     * SCFM_CSCF_ version under SelectCountryActivity.
     */
    private final class FBM_CSCF_SelectCountryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSelectCountryFragment
            .SelectCountryFragmentSubcomponent {
      private FBM_CSCF_SelectCountryFragmentSubcomponentImpl(SelectCountryFragment seedInstance) {}

      @Override
      public void inject(SelectCountryFragment selectCountryFragment) {
        injectSelectCountryFragment(selectCountryFragment);
      }

      private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CCWF_CreateWalletFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCreateWalletFragment
            .CreateWalletFragmentSubcomponent {
      private FBM_CCWF_CreateWalletFragmentSubcomponentImpl(CreateWalletFragment seedInstance) {}

      @Override
      public void inject(CreateWalletFragment createWalletFragment) {
        injectCreateWalletFragment(createWalletFragment);
      }

      /**
       * CreateWalletFragment's own factory field and the base one end up holding the same scoped
       * object.
       */
      private CreateWalletFragment injectCreateWalletFragment(CreateWalletFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        CreateWalletFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CIWF_ImportWalletFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeImportWalletFragment
            .ImportWalletFragmentSubcomponent {
      private FBM_CIWF_ImportWalletFragmentSubcomponentImpl(ImportWalletFragment seedInstance) {}

      @Override
      public void inject(ImportWalletFragment importWalletFragment) {
        injectImportWalletFragment(importWalletFragment);
      }

      /**
       * Only the base factory is set for ImportWalletFragment.
       */
      private ImportWalletFragment injectImportWalletFragment(ImportWalletFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PendingOrderFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePendingOrderFragment
            .PendingOrderFragmentSubcomponent {
      private PendingOrderFragmentSubcomponentImpl(PendingOrderFragment seedInstance) {}

      @Override
      public void inject(PendingOrderFragment pendingOrderFragment) {
        injectPendingOrderFragment(pendingOrderFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private PendingOrderFragment injectPendingOrderFragment(PendingOrderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        PendingOrderFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class WatchListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWatchListFragment.WatchListFragmentSubcomponent {
      private WatchListFragmentSubcomponentImpl(WatchListFragment seedInstance) {}

      @Override
      public void inject(WatchListFragment watchListFragment) {
        injectWatchListFragment(watchListFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        WatchListFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class StockPositionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStockPositionFragment
            .StockPositionFragmentSubcomponent {
      private StockPositionFragmentSubcomponentImpl(StockPositionFragment seedInstance) {}

      @Override
      public void inject(StockPositionFragment stockPositionFragment) {
        injectStockPositionFragment(stockPositionFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private StockPositionFragment injectStockPositionFragment(StockPositionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        StockPositionFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class SummaryChartFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSummaryChartFragment
            .SummaryChartFragmentSubcomponent {
      private SummaryChartFragmentSubcomponentImpl(SummaryChartFragment seedInstance) {}

      @Override
      public void inject(SummaryChartFragment summaryChartFragment) {
        injectSummaryChartFragment(summaryChartFragment);
      }

      /**
       * Base factory, then a navigation controller set through injectNavigationController.
       */
      private SummaryChartFragment injectSummaryChartFragment(SummaryChartFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SummaryChartFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        return instance;
      }
    }

    private final class ChartTradingViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChartTradingViewFragment
            .ChartTradingViewFragmentSubcomponent {
      private ChartTradingViewFragmentSubcomponentImpl(ChartTradingViewFragment seedInstance) {}

      @Override
      public void inject(ChartTradingViewFragment chartTradingViewFragment) {
        injectChartTradingViewFragment(chartTradingViewFragment);
      }

      /**
       * Only the base factory is set.
       */
      private ChartTradingViewFragment injectChartTradingViewFragment(
          ChartTradingViewFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_COF_OnboardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOnboardFragment.OnboardFragmentSubcomponent {
      private FBM_COF_OnboardFragmentSubcomponentImpl(OnboardFragment seedInstance) {}

      @Override
      public void inject(OnboardFragment onboardFragment) {
        injectOnboardFragment(onboardFragment);
      }

      /**
       * OnboardFragment under MainActivity receives only the base factory.
       */
      private OnboardFragment injectOnboardFragment(OnboardFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragment seedInstance) {}

      @Override
      public void inject(SettingFragment settingFragment) {
        injectSettingFragment(settingFragment);
      }

      /**
       * Base factory, then a navigation controller over the hosting MainActivity.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SettingFragment_MembersInjector.injectNavigationController(
            instance, getNavigationController());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment seedInstance) {}

      @Override
      public void inject(LeaderBoardFragment leaderBoardFragment) {
        injectLeaderBoardFragment(leaderBoardFragment);
      }

      /**
       * Base factory, then navigation through injectMNav.
       */
      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        LeaderBoardFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class LeaderBoardDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardDetailFragment
            .LeaderBoardDetailFragmentSubcomponent {
      private LeaderBoardDetailFragmentSubcomponentImpl(LeaderBoardDetailFragment seedInstance) {}

      @Override
      public void inject(LeaderBoardDetailFragment detailFragment) {
        injectLeaderBoardDetailFragment(detailFragment);
      }

      /**
       * Same two fields as the leader board list fragment: factory, then navigation.
       */
      private LeaderBoardDetailFragment injectLeaderBoardDetailFragment(
          LeaderBoardDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        LeaderBoardDetailFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for SplashActivity with a single fragment binding. It keeps no activity
   * reference, so it offers no NavigationController.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * Builder provider for SplashFragment under this activity; it comes from SplashFragmentModule
     * rather than the module MainActivity uses.
     */
    private Provider<SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent
            .Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * The activity is passed to initialize but nothing stores it.
     */
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Seven entries: the six root activity builders plus SplashFragment; other fragment classes
     * have no key here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(SelectCountryActivity.class, (Provider) DaggerAppComponent.this.selectCountryActivitySubcomponentBuilderProvider)
          .put(InitialMoneyActivity.class, (Provider) DaggerAppComponent.this.initialMoneyActivitySubcomponentBuilderProvider)
          .put(LoginWalletActivity.class, (Provider) DaggerAppComponent.this.loginWalletActivitySubcomponentBuilderProvider)
          .put(OnboardActivity.class, (Provider) DaggerAppComponent.this.onboardActivitySubcomponentBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher handed to SplashActivity for its fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Installs the one fragment builder provider; the activity parameter is unused.
     */
    @SuppressWarnings("unused")
    private void initialize(final SplashActivity seedInstance) {
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent
              .Builder>() {
            @Override
            public SplashFragmentModule_ContributeSplashFragment
                .SplashFragmentSubcomponent
                .Builder
                get() {
              return new SFM_CSF_SplashFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Sets only the fragment dispatcher; SplashActivity receives no BaseActivity view model
     * factory from this method.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for SplashFragment inside SplashActivity.
     */
    private final class SFM_CSF_SplashFragmentSubcomponentBuilder
        extends SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent
            .Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        // A null fragment fails here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        // Throws IllegalStateException if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SFM_CSF_SplashFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same injection as MainActivity's SplashFragment subcomponent: both factory fields receive
     * the shared factory.
     */
    private final class SFM_CSF_SplashFragmentSubcomponentImpl
        implements SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SFM_CSF_SplashFragmentSubcomponentImpl(SplashFragment seedInstance) {}

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      /**
       * The base factory is set first, then SplashFragment's own field, with the same object.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for SelectCountryActivity with one fragment binding, SelectCountryFragment.
   */
  private final class SelectCountryActivitySubcomponentImpl
      implements SelectCountryModule_ContributeSelectCountryActivity.SelectCountryActivitySubcomponent {
    /**
     * Builder provider for SelectCountryFragment via SelectCountryFragmentModule; this is the
     * SCFM_CSCF_ chain.
     */
    private Provider<SelectCountryFragmentModule_ContributeSelectCountryFragment
            .SelectCountryFragmentSubcomponent
            .Builder>
        selectCountryFragmentSubcomponentBuilderProvider;

    private SelectCountryActivitySubcomponentImpl(SelectCountryActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Seven entries: six root activity builders and SelectCountryFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(SelectCountryActivity.class, (Provider) DaggerAppComponent.this.selectCountryActivitySubcomponentBuilderProvider)
          .put(InitialMoneyActivity.class, (Provider) DaggerAppComponent.this.initialMoneyActivitySubcomponentBuilderProvider)
          .put(LoginWalletActivity.class, (Provider) DaggerAppComponent.this.loginWalletActivitySubcomponentBuilderProvider)
          .put(OnboardActivity.class, (Provider) DaggerAppComponent.this.onboardActivitySubcomponentBuilderProvider)
          .put(SelectCountryFragment.class, (Provider) selectCountryFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher the activity uses for its one mapped fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Installs the single fragment builder provider; the activity parameter is unused.
     */
    @SuppressWarnings("unused")
    private void initialize(final SelectCountryActivity seedInstance) {
      this.selectCountryFragmentSubcomponentBuilderProvider =
          new Provider<SelectCountryFragmentModule_ContributeSelectCountryFragment
              .SelectCountryFragmentSubcomponent
              .Builder>() {
            @Override
            public SelectCountryFragmentModule_ContributeSelectCountryFragment
                .SelectCountryFragmentSubcomponent
                .Builder
                get() {
              return new SCFM_CSCF_SelectCountryFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SelectCountryActivity selectCountryActivity) {
      injectSelectCountryActivity(selectCountryActivity);
    }

    /**
     * Only the fragment dispatcher is set; no view model factory is injected into this activity
     * here.
     */
    private SelectCountryActivity injectSelectCountryActivity(SelectCountryActivity instance) {
      SelectCountryActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for SelectCountryFragment in this activity.
     */
    private final class SCFM_CSCF_SelectCountryFragmentSubcomponentBuilder
        extends SelectCountryFragmentModule_ContributeSelectCountryFragment
            .SelectCountryFragmentSubcomponent
            .Builder {
      private SelectCountryFragment seedInstance;

      @Override
      public void seedInstance(SelectCountryFragment instance) {
        // Null is rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SelectCountryFragmentModule_ContributeSelectCountryFragment
              .SelectCountryFragmentSubcomponent
          build() {
        // Throws IllegalStateException if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, SelectCountryFragment.class);
        return new SCFM_CSCF_SelectCountryFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class SCFM_CSCF_SelectCountryFragmentSubcomponentImpl
        implements SelectCountryFragmentModule_ContributeSelectCountryFragment
            .SelectCountryFragmentSubcomponent {
      private SCFM_CSCF_SelectCountryFragmentSubcomponentImpl(SelectCountryFragment seedInstance) {}

      @Override
      public void inject(SelectCountryFragment selectCountryFragment) {
        injectSelectCountryFragment(selectCountryFragment);
      }

      /**
       * Only the base view model factory is set on the fragment.
       */
      private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for InitialMoneyActivity, binding InitialMoneyFragment only.
   */
  private final class InitialMoneyActivitySubcomponentImpl
      implements InitialMoneyModule_ContributeInitialMoneyActivity.InitialMoneyActivitySubcomponent {
    private Provider<InitialMoneyFragmentModule_ContributeInitialMoneyFragment
            .InitialMoneyFragmentSubcomponent
            .Builder>
        initialMoneyFragmentSubcomponentBuilderProvider;

    private InitialMoneyActivitySubcomponentImpl(InitialMoneyActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Seven entries: six activity builders and InitialMoneyFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(SelectCountryActivity.class, (Provider) DaggerAppComponent.this.selectCountryActivitySubcomponentBuilderProvider)
          .put(InitialMoneyActivity.class, (Provider) DaggerAppComponent.this.initialMoneyActivitySubcomponentBuilderProvider)
          .put(LoginWalletActivity.class, (Provider) DaggerAppComponent.this.loginWalletActivitySubcomponentBuilderProvider)
          .put(OnboardActivity.class, (Provider) DaggerAppComponent.this.onboardActivitySubcomponentBuilderProvider)
          .put(InitialMoneyFragment.class, (Provider) initialMoneyFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher that InitialMoneyActivity uses for its fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Installs the one fragment builder provider; the parameter is unused.
     */
    @SuppressWarnings("unused")
    private void initialize(final InitialMoneyActivity seedInstance) {
      this.initialMoneyFragmentSubcomponentBuilderProvider =
          new Provider<InitialMoneyFragmentModule_ContributeInitialMoneyFragment
              .InitialMoneyFragmentSubcomponent
              .Builder>() {
            @Override
            public InitialMoneyFragmentModule_ContributeInitialMoneyFragment
                .InitialMoneyFragmentSubcomponent
                .Builder
                get() {
              return new InitialMoneyFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(InitialMoneyActivity initialMoneyActivity) {
      injectInitialMoneyActivity(initialMoneyActivity);
    }

    /**
     * Only the fragment dispatcher is set on the activity.
     */
    private InitialMoneyActivity injectInitialMoneyActivity(InitialMoneyActivity instance) {
      InitialMoneyActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for InitialMoneyFragment.
     */
    private final class InitialMoneyFragmentSubcomponentBuilder
        extends InitialMoneyFragmentModule_ContributeInitialMoneyFragment
            .InitialMoneyFragmentSubcomponent
            .Builder {
      private InitialMoneyFragment seedInstance;

      @Override
      public void seedInstance(InitialMoneyFragment instance) {
        // Null is rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public InitialMoneyFragmentModule_ContributeInitialMoneyFragment
              .InitialMoneyFragmentSubcomponent
          build() {
        // Throws IllegalStateException if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, InitialMoneyFragment.class);
        return new InitialMoneyFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class InitialMoneyFragmentSubcomponentImpl
        implements InitialMoneyFragmentModule_ContributeInitialMoneyFragment
            .InitialMoneyFragmentSubcomponent {
      private InitialMoneyFragmentSubcomponentImpl(InitialMoneyFragment seedInstance) {}

      @Override
      public void inject(InitialMoneyFragment initialMoneyFragment) {
        injectInitialMoneyFragment(initialMoneyFragment);
      }

      /**
       * Only the base view model factory is set.
       */
      private InitialMoneyFragment injectInitialMoneyFragment(InitialMoneyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for LoginWalletActivity binding two fragments, create wallet and import wallet,
   * through LoginWalletFragmentModule.
   */
  private final class LoginWalletActivitySubcomponentImpl
      implements LoginWalletModule_ContributeLoginWalletActivity.LoginWalletActivitySubcomponent {
    /**
     * LWFM_CCWF_ chain for CreateWalletFragment, separate from MainActivity's FBM_CCWF_ chain.
     */
    private Provider<LoginWalletFragmentModule_ContributeCreateWalletFragment
            .CreateWalletFragmentSubcomponent
            .Builder>
        createWalletFragmentSubcomponentBuilderProvider;

    /**
     * LWFM_CIWF_ chain for ImportWalletFragment.
     */
    private Provider<LoginWalletFragmentModule_ContributeImportWalletFragment
            .ImportWalletFragmentSubcomponent
            .Builder>
        importWalletFragmentSubcomponentBuilderProvider;

    private LoginWalletActivitySubcomponentImpl(LoginWalletActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Eight entries: six activity builders plus the two wallet fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(SelectCountryActivity.class, (Provider) DaggerAppComponent.this.selectCountryActivitySubcomponentBuilderProvider)
          .put(InitialMoneyActivity.class, (Provider) DaggerAppComponent.this.initialMoneyActivitySubcomponentBuilderProvider)
          .put(LoginWalletActivity.class, (Provider) DaggerAppComponent.this.loginWalletActivitySubcomponentBuilderProvider)
          .put(OnboardActivity.class, (Provider) DaggerAppComponent.this.onboardActivitySubcomponentBuilderProvider)
          .put(CreateWalletFragment.class, (Provider) createWalletFragmentSubcomponentBuilderProvider)
          .put(ImportWalletFragment.class, (Provider) importWalletFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher the activity uses for either wallet fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Installs both fragment builder providers; each get() returns a new builder.
     */
    @SuppressWarnings("unused")
    private void initialize(final LoginWalletActivity seedInstance) {
      this.createWalletFragmentSubcomponentBuilderProvider =
          new Provider<LoginWalletFragmentModule_ContributeCreateWalletFragment
              .CreateWalletFragmentSubcomponent
              .Builder>() {
            @Override
            public LoginWalletFragmentModule_ContributeCreateWalletFragment
                .CreateWalletFragmentSubcomponent
                .Builder
                get() {
              return new LWFM_CCWF_CreateWalletFragmentSubcomponentBuilder();
            }
          };
      this.importWalletFragmentSubcomponentBuilderProvider =
          new Provider<LoginWalletFragmentModule_ContributeImportWalletFragment
              .ImportWalletFragmentSubcomponent
              .Builder>() {
            @Override
            public LoginWalletFragmentModule_ContributeImportWalletFragment
                .ImportWalletFragmentSubcomponent
                .Builder
                get() {
              return new LWFM_CIWF_ImportWalletFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LoginWalletActivity loginWalletActivity) {
      injectLoginWalletActivity(loginWalletActivity);
    }

    /**
     * Unlike the splash, select-country and initial-money activities, this one also receives the
     * BaseActivity view model factory, set before the dispatcher.
     */
    private LoginWalletActivity injectLoginWalletActivity(LoginWalletActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
      LoginWalletActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for CreateWalletFragment in the login flow.
     */
    private final class LWFM_CCWF_CreateWalletFragmentSubcomponentBuilder
        extends LoginWalletFragmentModule_ContributeCreateWalletFragment
            .CreateWalletFragmentSubcomponent
            .Builder {
      private CreateWalletFragment seedInstance;

      @Override
      public void seedInstance(CreateWalletFragment instance) {
        // Null is rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LoginWalletFragmentModule_ContributeCreateWalletFragment
              .CreateWalletFragmentSubcomponent
          build() {
        // Throws IllegalStateException if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, CreateWalletFragment.class);
        return new LWFM_CCWF_CreateWalletFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Seed-then-build builder for ImportWalletFragment in the login flow.
     */
    private final class LWFM_CIWF_ImportWalletFragmentSubcomponentBuilder
        extends LoginWalletFragmentModule_ContributeImportWalletFragment
            .ImportWalletFragmentSubcomponent
            .Builder {
      private ImportWalletFragment seedInstance;

      @Override
      public void seedInstance(ImportWalletFragment instance) {
        // Null is rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LoginWalletFragmentModule_ContributeImportWalletFragment
              .ImportWalletFragmentSubcomponent
          build() {
        // Throws IllegalStateException if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, ImportWalletFragment.class);
        return new LWFM_CIWF_ImportWalletFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class LWFM_CCWF_CreateWalletFragmentSubcomponentImpl
        implements LoginWalletFragmentModule_ContributeCreateWalletFragment
            .CreateWalletFragmentSubcomponent {
      private LWFM_CCWF_CreateWalletFragmentSubcomponentImpl(CreateWalletFragment seedInstance) {}

      @Override
      public void inject(CreateWalletFragment createWalletFragment) {
        injectCreateWalletFragment(createWalletFragment);
      }

      /**
       * Both factory fields on CreateWalletFragment receive the same scoped factory, matching the
       * MainActivity version.
       */
      private CreateWalletFragment injectCreateWalletFragment(CreateWalletFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        CreateWalletFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LWFM_CIWF_ImportWalletFragmentSubcomponentImpl
        implements LoginWalletFragmentModule_ContributeImportWalletFragment
            .ImportWalletFragmentSubcomponent {
      private LWFM_CIWF_ImportWalletFragmentSubcomponentImpl(ImportWalletFragment seedInstance) {}

      @Override
      public void inject(ImportWalletFragment importWalletFragment) {
        injectImportWalletFragment(importWalletFragment);
      }

      /**
       * Only the base view model factory is set.
       */
      private ImportWalletFragment injectImportWalletFragment(ImportWalletFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for OnboardActivity binding OnboardFragment through OnboardFragmentModule.
   */
  private final class OnboardActivitySubcomponentImpl
      implements OnboardModule_ContributeOnboardActivity.OnboardActivitySubcomponent {
    private Provider<OnboardFragmentModule_ContributeOnboardFragment.OnboardFragmentSubcomponent
            .Builder>
        onboardFragmentSubcomponentBuilderProvider;

    private OnboardActivitySubcomponentImpl(OnboardActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Seven entries: six activity builders and OnboardFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(SelectCountryActivity.class, (Provider) DaggerAppComponent.this.selectCountryActivitySubcomponentBuilderProvider)
          .put(InitialMoneyActivity.class, (Provider) DaggerAppComponent.this.initialMoneyActivitySubcomponentBuilderProvider)
          .put(LoginWalletActivity.class, (Provider) DaggerAppComponent.this.loginWalletActivitySubcomponentBuilderProvider)
          .put(OnboardActivity.class, (Provider) DaggerAppComponent.this.onboardActivitySubcomponentBuilderProvider)
          .put(OnboardFragment.class, (Provider) onboardFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher handed to OnboardActivity for its fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Installs the single fragment builder provider; the parameter is unused.
     */
    @SuppressWarnings("unused")
    private void initialize(final OnboardActivity seedInstance) {
      this.onboardFragmentSubcomponentBuilderProvider =
          new Provider<OnboardFragmentModule_ContributeOnboardFragment.OnboardFragmentSubcomponent
              .Builder>() {
            @Override
            public OnboardFragmentModule_ContributeOnboardFragment
                .OnboardFragmentSubcomponent
                .Builder
                get() {
              return new OFM_COF_OnboardFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OnboardActivity onboardActivity) {
      injectOnboardActivity(onboardActivity);
    }

    /**
     * Sets the BaseActivity view model factory, then the fragment dispatcher.
     */
    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
      OnboardActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seed-then-build builder for OnboardFragment in this activity.
     */
    private final class OFM_COF_OnboardFragmentSubcomponentBuilder
        extends OnboardFragmentModule_ContributeOnboardFragment.OnboardFragmentSubcomponent
            .Builder {
      private OnboardFragment seedInstance;

      @Override
      public void seedInstance(OnboardFragment instance) {
        // Null is rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardFragmentModule_ContributeOnboardFragment.OnboardFragmentSubcomponent build() {
        // Throws IllegalStateException if build runs before seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, OnboardFragment.class);
        return new OFM_COF_OnboardFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class OFM_COF_OnboardFragmentSubcomponentImpl
        implements OnboardFragmentModule_ContributeOnboardFragment.OnboardFragmentSubcomponent {
      private OFM_COF_OnboardFragmentSubcomponentImpl(OnboardFragment seedInstance) {}

      @Override
      public void inject(OnboardFragment onboardFragment) {
        injectOnboardFragment(onboardFragment);
      }

      /**
       * Only the base view model factory is set.
       */
      private OnboardFragment injectOnboardFragment(OnboardFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.stockViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the inputs the root component needs: a required Application and an AppModule that
   * falls back to a default.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * No setter for this field appears in this builder, so build supplies a new AppModule whenever
     * it is still null.
     */
    private AppModule appModule;

    /**
     * Required; build fails while it is null.
     */
    private Application application;

    /**
     * Null fails right away with NullPointerException; the builder is returned so calls can be
     * chained.
     */
    @Override
    public Builder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * Fills in defaults, checks the required input, then constructs the component, which wires
     * every provider.
     */
    @Override
    public AppComponent build() {
      // A null module means nothing supplied one, so a default AppModule is created here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming Application if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Passes this builder so initialize can read the application and appModule fields.
      return new DaggerAppComponent(this);
    }
  }
}
