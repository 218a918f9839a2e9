/*
 * Checks CustomToggle inside a real AppCompatActivity that uses AppTheme. Every listener call is
 * recorded in a list. The test then taps the two label views with performClick and checks the
 * selection state. Only a tap that changes the side may reach the listener; setting the side from
 * code must not.
 */
package rentalin.lf.com.ui.custom;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rentalin.lf.com.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomToggleTest {

    @Test
    public void onlyATapOnTheOtherSideSwitchesAndTellsTheListener() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, because a theme has to be in place before
        // any content is inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        CustomToggle toggle = new CustomToggle(activity);
        toggle.setLabels("Away", "Home");
        final List<Boolean> calls = new ArrayList<>();
        toggle.setOnToggleListener(new CustomToggle.OnToggleListener() {
            @Override
            public void onToggle(boolean leftSelected) {
                calls.add(leftSelected);
            }
        });
        TextView left = toggle.findViewById(R.id.toggleLeft);
        TextView right = toggle.findViewById(R.id.toggleRight);
        assertEquals("Away", left.getText().toString());
        assertEquals("Home", right.getText().toString());
        assertTrue(toggle.isLeftSelected());
        // Differing colours show that the selected and unselected labels are styled apart from the
        // start.
        assertNotEquals(left.getCurrentTextColor(), right.getCurrentTextColor());

        // Trace: a left tap while left is already selected reports nothing, the first right tap
        // reports false, the second right tap reports nothing, and the last left tap reports true,
        // which gives [false, true].
        left.performClick();
        right.performClick();
        right.performClick();
        assertFalse(toggle.isLeftSelected());
        assertTrue(right.isSelected());
        assertFalse(left.isSelected());
        left.performClick();
        assertEquals(Arrays.asList(false, true), calls);

        // set from code: marked, the listener is not told
        toggle.setLeftSelected(false);
        assertTrue(right.isSelected());
        // The count stays at 2, proving that the code path added no call.
        assertEquals(2, calls.size());
    }
}
