/*
 * Measures a CustomCompareBar at an exact 412 px width and checks how its two bars divide their
 * shared track. layOut sets the values, measures and lays out the bar, then returns the left bar
 * width, the right bar width and the track width. The track is taken as the parent view of the
 * left bar.
 */
package rentalin.lf.com.ui.custom;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rentalin.lf.com.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomCompareBarTest {

    private static int[] layOut(float left, float right) {
        CustomCompareBar bar = new CustomCompareBar(RuntimeEnvironment.getApplication(), null);
        // Only the two numbers vary between calls; the title is fixed and the two text arguments
        // are empty.
        bar.setValues("Punts", "", "", left, right);
        bar.measure(View.MeasureSpec.makeMeasureSpec(412, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 412, bar.getMeasuredHeight());
        View track = (View) bar.findViewById(R.id.compareLeftBar).getParent();
        return new int[]{bar.findViewById(R.id.compareLeftBar).getWidth(),
                bar.findViewById(R.id.compareRightBar).getWidth(), track.getWidth()};
    }

    @Test
    public void barsShareTheTrackInProportionAndStayEmptyWithNothingToCompare() {
        int[] threeToOne = layOut(3, 1);
        // The tolerance of 1 px absorbs rounding: for a track of width w, 3 against 1 expects
        // 0.75w on the left and 0.25w on the right.
        assertEquals(threeToOne[2] * 3 / 4.0, threeToOne[0], 1);
        assertEquals(threeToOne[2] / 4.0, threeToOne[1], 1);

        int[] oneSide = layOut(0, 5);
        assertEquals(0, oneSide[0]);
        assertEquals(oneSide[2], oneSide[1]);

        // 0 against 0, as at kick-off: an empty track, nothing divided by zero.
        int[] none = layOut(0, 0);
        assertEquals(0, none[0]);
        assertEquals(0, none[1]);
    }
}
