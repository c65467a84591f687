package jalsalin.com.stockmarketsimulator.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * The binding component that BaseFragment hands to DataBindingUtil for its layouts. The app's
 * adapters are static, so it carries nothing of the fragment.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    public FragmentDataBindingComponent(Fragment fragment) {
    }
}
