/*
 * Inflates every layout in the data-binding mapper's private lookup table and checks that each one
 * yields its own generated binding with every final view field set. The class name comes from the
 * layout's resource name: each underscore-separated word is capitalised and Binding is appended.
 * The actual instance is expected to be that name plus Impl. A custom inflater factory builds
 * views as the AppCompat delegate does, except that FragmentContainerView becomes an empty
 * container that keeps only its id.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import jalsalin.com.stockmarketsimulator.DataBinderMapperImpl;
import jalsalin.com.stockmarketsimulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout that DataBinderMapperImpl names inflates into its own binding with all of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void eachBindingLayoutInflatesIntoItsBindingWithNoMissingView() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that AppCompat widgets in the layouts can resolve their
        // theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // As the activity's inflater does, except that a fragment named in a layout is not started:
        // those fragments need their screen's injection, and the screens' tests start them.
        LayoutInflater inflater = ((LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(activity);
        // Every tag other than FragmentContainerView goes to the AppCompat delegate, so widgets
        // are swapped for their AppCompat versions as in a real screen.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if (!name.equals(FragmentContainerView.class.getName())) {
                    return activity.getDelegate().createView(parent, name, context, attrs);
                }
                View container = new FragmentContainerView(context);
                // Only android:id is copied, so a binding field that refers to the container still
                // finds it; NO_ID is used when the layout gives none.
                container.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
                return container;
            }

            // The form without a parent goes through the same path, with a null parent.
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        // Read by reflection because the field is private; its keys are the layout resource ids.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // The test fails as soon as a binding layout is added or removed, so this count has to
        // change along with the layouts.
        assertEquals(50, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String layout = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append('.');
            for (String word : layout.split("_")) {
                // For example, a layout named item_coin_row becomes ItemCoinRowBinding; an empty
                // word, as from a double underscore, would throw at charAt(0).
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> type = Class.forName(name.append("Binding").toString());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
            assertNotNull(layout, binding);
            // The instance must be exactly the generated Impl class of that name, and the layout
            // name serves as the failure message.
            assertEquals(layout, type.getName() + "Impl", binding.getClass().getName());
            for (Field view : type.getFields()) {
                // Only final View fields are checked, and a null one means that the layout no
                // longer contains that view.
                if (View.class.isAssignableFrom(view.getType()) && Modifier.isFinal(view.getModifiers())) {
                    assertNotNull(layout + "." + view.getName(), view.get(binding));
                }
            }
        }
    }
}
