package jalsalin.com.stockmarketsimulator.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * Base of the app's AppCompat activities; holds the view model factory that Dagger injects.
 */
public class BaseActivity extends AppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
}
