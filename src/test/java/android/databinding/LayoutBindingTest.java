/*
 * Walks every layout in R.layout and keeps those the data binding mapper knows. Each kept layout
 * is inflated under the app theme, and the test checks that the binding class is named after the
 * layout. The final count makes the test fail if the loop matched too few layouts.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ixnelin.swadhaardost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Every layout that the binder mapper knows inflates into its binding class, so each layout
 * agrees with its binding (root tag, slots, ids, view types, includes).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper knows layouts by the tag "layout/<name>_0". A result of 0 means the
            // layout is not a binding layout, so it is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            // Inflating with a null parent and attachToRoot false builds the full binding, so a
            // mismatched id or view type fails here.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            StringBuilder expected = new StringBuilder();
            // Turns a layout name into its expected class name, e.g. "activity_main" becomes
            // "ActivityMain" and then "ActivityMainBinding".
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "Binding", binding.getClass().getSimpleName());
            checked++;
        }
        // Fails when fewer than 127 layouts were checked, for example if the tag lookup stopped
        // matching and every layout was skipped.
        assertTrue("layouts checked: " + checked, checked >= 127);
    }
}
