/*
 * Maps the app's data-bound layouts to their binding classes for the Android data binding runtime.
 * A layout resource id from R.layout is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local number from 1 to 50. getDataBinder switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string, and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString turns a binding variable id into its name. All lookup tables are static,
 * filled once in static initializers, and nothing in this class writes to them afterwards.
 */
package jalsalin.com.stockmarketsimulator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.databinding.FragmentCompanyProfileBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentCreateWalletBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentImportWalletBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentInitialMoneyBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLeaderBoardBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLeaderBoardDetailBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLearnBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLimitPriceBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentOnboardBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentOrderHistoryBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentPendingOrderBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentPositionBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentRecycleViewBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSelectCountryBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSimulateBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStatisticsBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockDetailBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockPositionBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSummaryBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSummaryChartBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentTransactionBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentTransactionDetailBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.FragmentWatchListBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemAdsBannerBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemCoinWatchlistBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemCountryBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemEmptyBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemLeaderBoardBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemLeaderBoardDetailBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemLearnBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemNativeAdsNewsBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemNewsBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemNoTransactionBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemOrderBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemPendingOrderBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSearchBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSettingBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSettingButtonBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSettingUserBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryStockBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummarySumBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryTitleBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemTransactionDetailBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemWatchListTitleBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ItemWithdrawSharetwitterBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.PopupBuyingPowerBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.PopupBuyingPowerV2BindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.PopupConfirmSeedsBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.PopupPremiumBindingImpl;
import jalsalin.com.stockmarketsimulator.databinding.ViewStockDetailRecentNewsBindingImpl;

/**
 * The mapper keeps three tables in step: INTERNAL_LAYOUT_ID_LOOKUP (resource id to local number),
 * the switch cases with their tag strings, and InnerLayoutIdLookup (tag string to resource id).
 * Adding or renaming a layout means touching all three, or lookups in one direction will succeed
 * while the other fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 50, one per layout. Zero is deliberately unused:
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this module"
   * in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCOMPANYPROFILE = 1;

  private static final int LAYOUT_FRAGMENTCREATEWALLET = 2;

  private static final int LAYOUT_FRAGMENTIMPORTWALLET = 3;

  private static final int LAYOUT_FRAGMENTINITIALMONEY = 4;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 5;

  private static final int LAYOUT_FRAGMENTLEADERBOARDDETAIL = 6;

  private static final int LAYOUT_FRAGMENTLEARN = 7;

  private static final int LAYOUT_FRAGMENTLIMITPRICE = 8;

  private static final int LAYOUT_FRAGMENTONBOARD = 9;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 10;

  private static final int LAYOUT_FRAGMENTPENDINGORDER = 11;

  private static final int LAYOUT_FRAGMENTPOSITION = 12;

  private static final int LAYOUT_FRAGMENTRECYCLEVIEW = 13;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 14;

  private static final int LAYOUT_FRAGMENTSIMULATE = 15;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 16;

  private static final int LAYOUT_FRAGMENTSTOCKDETAIL = 17;

  private static final int LAYOUT_FRAGMENTSTOCKPOSITION = 18;

  private static final int LAYOUT_FRAGMENTSUMMARY = 19;

  private static final int LAYOUT_FRAGMENTSUMMARYCHART = 20;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 21;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 22;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 23;

  private static final int LAYOUT_ITEMADSBANNER = 24;

  private static final int LAYOUT_ITEMCOINWATCHLIST = 25;

  private static final int LAYOUT_ITEMCOUNTRY = 26;

  private static final int LAYOUT_ITEMEMPTY = 27;

  private static final int LAYOUT_ITEMLEADERBOARD = 28;

  private static final int LAYOUT_ITEMLEADERBOARDDETAIL = 29;

  private static final int LAYOUT_ITEMLEARN = 30;

  private static final int LAYOUT_ITEMNATIVEADSNEWS = 31;

  private static final int LAYOUT_ITEMNEWS = 32;

  private static final int LAYOUT_ITEMNOTRANSACTION = 33;

  private static final int LAYOUT_ITEMORDER = 34;

  private static final int LAYOUT_ITEMPENDINGORDER = 35;

  private static final int LAYOUT_ITEMSEARCH = 36;

  private static final int LAYOUT_ITEMSETTING = 37;

  private static final int LAYOUT_ITEMSETTINGBUTTON = 38;

  private static final int LAYOUT_ITEMSETTINGUSER = 39;

  private static final int LAYOUT_ITEMSUMMARYSTOCK = 40;

  private static final int LAYOUT_ITEMSUMMARYSUM = 41;

  private static final int LAYOUT_ITEMSUMMARYTITLE = 42;

  private static final int LAYOUT_ITEMTRANSACTIONDETAIL = 43;

  private static final int LAYOUT_ITEMWATCHLISTTITLE = 44;

  private static final int LAYOUT_ITEMWITHDRAWSHARETWITTER = 45;

  private static final int LAYOUT_POPUPBUYINGPOWER = 46;

  /**
   * Layouts 46 and 47 are separate resources with separate binding classes, so each needs its own
   * number, case and tag even though their names differ only by the suffix.
   */
  private static final int LAYOUT_POPUPBUYINGPOWERV2 = 47;

  private static final int LAYOUT_POPUPCONFIRMSEEDS = 48;

  private static final int LAYOUT_POPUPPREMIUM = 49;

  /**
   * This is the only layout whose binding is built from a View array rather than a single root.
   * For that reason it is the only case that the array overload of getDataBinder handles.
   */
  private static final int LAYOUT_VIEWSTOCKDETAILRECENTNEWS = 50;

  /**
   * The capacity of 50 matches the number of entries the static block adds. The keys are R.layout
   * resource ids, which are large and sparse, and the values are the small local numbers that the
   * switch in getDataBinder can use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // The class's static initializer fills this table before any method can run, so getDataBinder
    // never sees it partly filled. Each R.layout id must appear once; a second put for the same id
    // would silently overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_company_profile, LAYOUT_FRAGMENTCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_create_wallet, LAYOUT_FRAGMENTCREATEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_import_wallet, LAYOUT_FRAGMENTIMPORTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_initial_money, LAYOUT_FRAGMENTINITIALMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_leader_board_detail, LAYOUT_FRAGMENTLEADERBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_limit_price, LAYOUT_FRAGMENTLIMITPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_pending_order, LAYOUT_FRAGMENTPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_position, LAYOUT_FRAGMENTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_recycle_view, LAYOUT_FRAGMENTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_simulate, LAYOUT_FRAGMENTSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_stock_detail, LAYOUT_FRAGMENTSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_stock_position, LAYOUT_FRAGMENTSTOCKPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_summary_chart, LAYOUT_FRAGMENTSUMMARYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.fragment_watch_list, LAYOUT_FRAGMENTWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_ads_banner, LAYOUT_ITEMADSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_coin_watchlist, LAYOUT_ITEMCOINWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_leader_board, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_leader_board_detail, LAYOUT_ITEMLEADERBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_learn, LAYOUT_ITEMLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_native_ads_news, LAYOUT_ITEMNATIVEADSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_no_transaction, LAYOUT_ITEMNOTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_pending_order, LAYOUT_ITEMPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_setting_button, LAYOUT_ITEMSETTINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_setting_user, LAYOUT_ITEMSETTINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_summary_stock, LAYOUT_ITEMSUMMARYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_summary_sum, LAYOUT_ITEMSUMMARYSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_summary_title, LAYOUT_ITEMSUMMARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_transaction_detail, LAYOUT_ITEMTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_watch_list_title, LAYOUT_ITEMWATCHLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.item_withdraw_sharetwitter, LAYOUT_ITEMWITHDRAWSHARETWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.popup_buying_power, LAYOUT_POPUPBUYINGPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.popup_buying_power_v2, LAYOUT_POPUPBUYINGPOWERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.popup_confirm_seeds, LAYOUT_POPUPCONFIRMSEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.popup_premium, LAYOUT_POPUPPREMIUM);
    // The last entry maps to 50, matching the highest constant. A new layout would take 51, and
    // the sizes given to this table and to InnerLayoutIdLookup would then no longer match their
    // contents.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jalsalin.com.stockmarketsimulator.R.layout.view_stock_detail_recent_news, LAYOUT_VIEWSTOCKDETAILRECENTNEWS);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId to a local number,
   * requires a non-null tag on the view, and returns a new binding only if the tag equals the one
   * string expected for that layout. It returns null for ids this module does not know and throws
   * for known ids with a wrong tag, so callers can tell "not mine" apart from "mine but
   * inconsistent".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, which skips the whole block and reaches the final null return. For example,
    // a layout id from another module that is not in the table gives 0, and this mapper declines
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so a view without a tag
      // causes a failure only for this module's layouts. A missing tag means the view was not
      // inflated from a tagged data-bound layout, so no binding can be matched to it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 50 has a case, and each case either returns or throws. Falling out
      // of the switch is therefore possible only for a value outside that range, which the table
      // never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMPANYPROFILE: {
          // The literal is the receiver of equals, so the comparison is false rather than failing
          // when the tag is any object other than this exact string. For example, a tag of
          // "layout/fragment_company_profile_1" does not match and leads to the exception below.
          if("layout/fragment_company_profile_0".equals(tag)) {
            return new FragmentCompanyProfileBindingImpl(component, view);
          }
          // Reached when the resource id is known but the view's tag names something else, for
          // example a view inflated from a different layout file than the id claims. The message
          // includes the received tag to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for fragment_company_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWALLET: {
          if("layout/fragment_create_wallet_0".equals(tag)) {
            return new FragmentCreateWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTWALLET: {
          if("layout/fragment_import_wallet_0".equals(tag)) {
            return new FragmentImportWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALMONEY: {
          if("layout/fragment_initial_money_0".equals(tag)) {
            return new FragmentInitialMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if("layout/fragment_leader_board_0".equals(tag)) {
            return new FragmentLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARDDETAIL: {
          if("layout/fragment_leader_board_detail_0".equals(tag)) {
            return new FragmentLeaderBoardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIMITPRICE: {
          if("layout/fragment_limit_price_0".equals(tag)) {
            return new FragmentLimitPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_limit_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARD: {
          if("layout/fragment_onboard_0".equals(tag)) {
            return new FragmentOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGORDER: {
          if("layout/fragment_pending_order_0".equals(tag)) {
            return new FragmentPendingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITION: {
          if("layout/fragment_position_0".equals(tag)) {
            return new FragmentPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEVIEW: {
          if("layout/fragment_recycle_view_0".equals(tag)) {
            return new FragmentRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
          if("layout/fragment_select_country_0".equals(tag)) {
            return new FragmentSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMULATE: {
          if("layout/fragment_simulate_0".equals(tag)) {
            return new FragmentSimulateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simulate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKDETAIL: {
          if("layout/fragment_stock_detail_0".equals(tag)) {
            return new FragmentStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPOSITION: {
          if("layout/fragment_stock_position_0".equals(tag)) {
            return new FragmentStockPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYCHART: {
          if("layout/fragment_summary_chart_0".equals(tag)) {
            return new FragmentSummaryChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTION: {
          if("layout/fragment_transaction_0".equals(tag)) {
            return new FragmentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
          if("layout/fragment_transaction_detail_0".equals(tag)) {
            return new FragmentTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLIST: {
          if("layout/fragment_watch_list_0".equals(tag)) {
            return new FragmentWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list is invalid. Received: " + tag);
        }
        // Item layouts are matched exactly like fragment layouts. Only the local number and the
        // tag string differ, and the binding receives the same component and root view.
        case  LAYOUT_ITEMADSBANNER: {
          if("layout/item_ads_banner_0".equals(tag)) {
            return new ItemAdsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINWATCHLIST: {
          if("layout/item_coin_watchlist_0".equals(tag)) {
            return new ItemCoinWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if("layout/item_leader_board_0".equals(tag)) {
            return new ItemLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDDETAIL: {
          if("layout/item_leader_board_detail_0".equals(tag)) {
            return new ItemLeaderBoardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARN: {
          if("layout/item_learn_0".equals(tag)) {
            return new ItemLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADSNEWS: {
          if("layout/item_native_ads_news_0".equals(tag)) {
            return new ItemNativeAdsNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTRANSACTION: {
          if("layout/item_no_transaction_0".equals(tag)) {
            return new ItemNoTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGORDER: {
          if("layout/item_pending_order_0".equals(tag)) {
            return new ItemPendingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGBUTTON: {
          if("layout/item_setting_button_0".equals(tag)) {
            return new ItemSettingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGUSER: {
          if("layout/item_setting_user_0".equals(tag)) {
            return new ItemSettingUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYSTOCK: {
          if("layout/item_summary_stock_0".equals(tag)) {
            return new ItemSummaryStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYSUM: {
          if("layout/item_summary_sum_0".equals(tag)) {
            return new ItemSummarySumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYTITLE: {
          if("layout/item_summary_title_0".equals(tag)) {
            return new ItemSummaryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONDETAIL: {
          if("layout/item_transaction_detail_0".equals(tag)) {
            return new ItemTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLISTTITLE: {
          if("layout/item_watch_list_title_0".equals(tag)) {
            return new ItemWatchListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWSHARETWITTER: {
          if("layout/item_withdraw_sharetwitter_0".equals(tag)) {
            return new ItemWithdrawSharetwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_sharetwitter is invalid. Received: " + tag);
        }
        // The "popup_buying_power" and "popup_buying_power_v2" tags share a prefix, but equals
        // compares whole strings, so neither can be mistaken for the other.
        case  LAYOUT_POPUPBUYINGPOWER: {
          if("layout/popup_buying_power_0".equals(tag)) {
            return new PopupBuyingPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_buying_power is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBUYINGPOWERV2: {
          if("layout/popup_buying_power_v2_0".equals(tag)) {
            return new PopupBuyingPowerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_buying_power_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRMSEEDS: {
          if("layout/popup_confirm_seeds_0".equals(tag)) {
            return new PopupConfirmSeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm_seeds is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPREMIUM: {
          if("layout/popup_premium_0".equals(tag)) {
            return new PopupPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_premium is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The result is the same class the array overload builds, so both entry
        // points give the same binding for this layout.
        case  LAYOUT_VIEWSTOCKDETAILRECENTNEWS: {
          if("layout/view_stock_detail_recent_news_0".equals(tag)) {
            return new ViewStockDetailRecentNewsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_stock_detail_recent_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP. Null here tells the caller
    // that this mapper has no binding for the layout; it does not signal an error.
    return null;
  }

  /**
   * The overload for layouts whose binding spans several root views. Only
   * view_stock_detail_recent_news is handled; any other id, known or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing. An array such as new View[0] therefore gives null even for layout 50.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload. A miss yields 0, and the method ends at
    // the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, so the array must have the tagged view first. The
      // tags of any later views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts other than number 50 match no case and fall through to the null return.
      // Their bindings come only from the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSTOCKDETAILRECENTNEWS: {
          if("layout/view_stock_detail_recent_news_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view, not just the
            // first one.
            return new ViewStockDetailRecentNewsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stock_detail_recent_news is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known layout that has no multi-root case, as well as for an unknown id.
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_news_0" into R.layout.item_news by looking it up in
   * InnerLayoutIdLookup. Both a null tag and an unknown tag give 0, the value callers read as "no
   * layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's class initialization, so its map is fully
    // filled before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is changed to 0 before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, for example 22 gives "listener" and 0
   * gives "_all". SparseArray.get returns null for an id outside 0 to 53, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single mapper from the data binding library's
   * base adapters package. A new list and a new instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable ids to names. As a nested class it is initialized on
   * first use, which here means the first call to convertBrIdToString, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 54 matches the ids 0 to 53 that are added. Ids are dense and, after "_all",
     * follow the names in alphabetical order, so a new name inserted alphabetically would change
     * the numbers of every name after it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 is the "_all" entry; every other id names one bindable property or layout variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "balance");
      sKeys.put(3, "body");
      sKeys.put(4, "buyingPower");
      sKeys.put(5, "cashMoney");
      sKeys.put(6, "company");
      sKeys.put(7, "content");
      sKeys.put(8, "convertibleTokens");
      sKeys.put(9, "currency");
      sKeys.put(10, "earnedTokens");
      sKeys.put(11, "icon");
      sKeys.put(12, "investedMoney");
      sKeys.put(13, "isHaveCoin");
      sKeys.put(14, "isHide");
      sKeys.put(15, "isLoading");
      sKeys.put(16, "isMoving");
      sKeys.put(17, "isNoCoin");
      sKeys.put(18, "isVisible");
      sKeys.put(19, "isVisibleStocks");
      sKeys.put(20, "isVisibleWatchlist");
      sKeys.put(21, "item");
      sKeys.put(22, "listener");
      sKeys.put(23, "money");
      sKeys.put(24, "news");
      sKeys.put(25, "object");
      sKeys.put(26, "pending");
      sKeys.put(27, "portfolioStock");
      sKeys.put(28, "portfolioTransaction");
      sKeys.put(29, "position");
      sKeys.put(30, "price");
      sKeys.put(31, "priceChange");
      sKeys.put(32, "progress");
      sKeys.put(33, "progressDisplay");
      sKeys.put(34, "rank");
      sKeys.put(35, "search");
      sKeys.put(36, "statistic");
      sKeys.put(37, "status");
      sKeys.put(38, "subTitle");
      sKeys.put(39, "textSelected");
      sKeys.put(40, "textTimeFrame");
      sKeys.put(41, "time");
      sKeys.put(42, "title");
      sKeys.put(43, "top1");
      sKeys.put(44, "top2");
      sKeys.put(45, "top3");
      sKeys.put(46, "transaction");
      sKeys.put(47, "type");
      sKeys.put(48, "users");
      sKeys.put(49, "visible");
      sKeys.put(50, "visibleChart");
      sKeys.put(51, "walletAddress");
      sKeys.put(52, "watchTop");
      sKeys.put(53, "wordCount");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag strings that getDataBinder
   * checks. It has one key per layout, and each key must be spelled exactly as in the matching
   * switch case, or getLayoutId and getDataBinder will disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, and values are the R.layout ids, not the local numbers.
     * getLayoutId therefore returns ids that getDataBinder can accept directly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Every key has the form "layout/<resource name>_0". The _0 suffix is part of the key, so a
      // tag with any other suffix is not found and getLayoutId returns 0 for it.
      sKeys.put("layout/fragment_company_profile_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_company_profile);
      sKeys.put("layout/fragment_create_wallet_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_create_wallet);
      sKeys.put("layout/fragment_import_wallet_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_import_wallet);
      sKeys.put("layout/fragment_initial_money_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_initial_money);
      sKeys.put("layout/fragment_leader_board_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_leader_board_detail_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_leader_board_detail);
      sKeys.put("layout/fragment_learn_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_learn);
      sKeys.put("layout/fragment_limit_price_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_limit_price);
      sKeys.put("layout/fragment_onboard_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_onboard);
      sKeys.put("layout/fragment_order_history_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_pending_order_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_pending_order);
      sKeys.put("layout/fragment_position_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_position);
      sKeys.put("layout/fragment_recycle_view_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_recycle_view);
      sKeys.put("layout/fragment_select_country_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_select_country);
      sKeys.put("layout/fragment_simulate_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_simulate);
      sKeys.put("layout/fragment_statistics_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_stock_detail_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_stock_detail);
      sKeys.put("layout/fragment_stock_position_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_stock_position);
      sKeys.put("layout/fragment_summary_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_summary);
      sKeys.put("layout/fragment_summary_chart_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_summary_chart);
      sKeys.put("layout/fragment_transaction_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_transaction);
      sKeys.put("layout/fragment_transaction_detail_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_transaction_detail);
      sKeys.put("layout/fragment_watch_list_0", jalsalin.com.stockmarketsimulator.R.layout.fragment_watch_list);
      sKeys.put("layout/item_ads_banner_0", jalsalin.com.stockmarketsimulator.R.layout.item_ads_banner);
      sKeys.put("layout/item_coin_watchlist_0", jalsalin.com.stockmarketsimulator.R.layout.item_coin_watchlist);
      sKeys.put("layout/item_country_0", jalsalin.com.stockmarketsimulator.R.layout.item_country);
      sKeys.put("layout/item_empty_0", jalsalin.com.stockmarketsimulator.R.layout.item_empty);
      sKeys.put("layout/item_leader_board_0", jalsalin.com.stockmarketsimulator.R.layout.item_leader_board);
      sKeys.put("layout/item_leader_board_detail_0", jalsalin.com.stockmarketsimulator.R.layout.item_leader_board_detail);
      sKeys.put("layout/item_learn_0", jalsalin.com.stockmarketsimulator.R.layout.item_learn);
      sKeys.put("layout/item_native_ads_news_0", jalsalin.com.stockmarketsimulator.R.layout.item_native_ads_news);
      sKeys.put("layout/item_news_0", jalsalin.com.stockmarketsimulator.R.layout.item_news);
      sKeys.put("layout/item_no_transaction_0", jalsalin.com.stockmarketsimulator.R.layout.item_no_transaction);
      sKeys.put("layout/item_order_0", jalsalin.com.stockmarketsimulator.R.layout.item_order);
      sKeys.put("layout/item_pending_order_0", jalsalin.com.stockmarketsimulator.R.layout.item_pending_order);
      sKeys.put("layout/item_search_0", jalsalin.com.stockmarketsimulator.R.layout.item_search);
      sKeys.put("layout/item_setting_0", jalsalin.com.stockmarketsimulator.R.layout.item_setting);
      sKeys.put("layout/item_setting_button_0", jalsalin.com.stockmarketsimulator.R.layout.item_setting_button);
      sKeys.put("layout/item_setting_user_0", jalsalin.com.stockmarketsimulator.R.layout.item_setting_user);
      sKeys.put("layout/item_summary_stock_0", jalsalin.com.stockmarketsimulator.R.layout.item_summary_stock);
      sKeys.put("layout/item_summary_sum_0", jalsalin.com.stockmarketsimulator.R.layout.item_summary_sum);
      sKeys.put("layout/item_summary_title_0", jalsalin.com.stockmarketsimulator.R.layout.item_summary_title);
      sKeys.put("layout/item_transaction_detail_0", jalsalin.com.stockmarketsimulator.R.layout.item_transaction_detail);
      sKeys.put("layout/item_watch_list_title_0", jalsalin.com.stockmarketsimulator.R.layout.item_watch_list_title);
      sKeys.put("layout/item_withdraw_sharetwitter_0", jalsalin.com.stockmarketsimulator.R.layout.item_withdraw_sharetwitter);
      sKeys.put("layout/popup_buying_power_0", jalsalin.com.stockmarketsimulator.R.layout.popup_buying_power);
      sKeys.put("layout/popup_buying_power_v2_0", jalsalin.com.stockmarketsimulator.R.layout.popup_buying_power_v2);
      sKeys.put("layout/popup_confirm_seeds_0", jalsalin.com.stockmarketsimulator.R.layout.popup_confirm_seeds);
      sKeys.put("layout/popup_premium_0", jalsalin.com.stockmarketsimulator.R.layout.popup_premium);
      // The last entry, the multi-root layout, is looked up like all the others. Its tag, the one
      // on the first root view, maps back to R.layout.view_stock_detail_recent_news.
      sKeys.put("layout/view_stock_detail_recent_news_0", jalsalin.com.stockmarketsimulator.R.layout.view_stock_detail_recent_news);
    }
  }
}
