/*
 * Shows one full-screen chart. On first creation it reads the symbol and two exchange values from
 * the intent extras and adds a ChartTradingViewFragment built from them to R.id.container.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.fragment.ChartTradingViewFragment;

/**
 * Full-screen chart opened by NavigationController.gotoChartView; reads the same three extras.
 * It has no Dagger subcomponent, so it injects nothing.
 */
public class FullChartActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_chart);
        // On re-creation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second chart. getExtras() is null when the intent carries
        // no extras, so the opener must send all three.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            ChartTradingViewFragment fragment = ChartTradingViewFragment.newInstance(
                    bundle.getString("SYMBOL"),
                    bundle.getString("EXCHANGE_DISPLAY"),
                    bundle.getString("EXCHANGE_EXCH"));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }
}
