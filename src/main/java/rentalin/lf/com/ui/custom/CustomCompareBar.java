package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

/**
 * Compares a figure of both teams: the two values around a title, and below them two bars that
 * share the width of a track in proportion to the values. For example 30 and 10 give the left bar
 * three quarters of the track; 0 and 0 leave the track empty.
 */
public class CustomCompareBar extends LinearLayout {

    private static final int PADDING_DP = 6;
    private static final int BAR_HEIGHT_DP = 8;
    private static final int BAR_MARGIN_DP = 4;

    private AppCompatTextView title;
    private AppCompatTextView left;
    private AppCompatTextView right;
    private View leftBar;
    private View rightBar;

    public CustomCompareBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Utils.dpToPx(PADDING_DP);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.custom_compare_bar, this);

        title = findViewById(R.id.compareTitle);
        left = findViewById(R.id.compareLeft);
        right = findViewById(R.id.compareRight);
        leftBar = findViewById(R.id.compareLeftBar);
        rightBar = findViewById(R.id.compareRightBar);

        // The track holds both bars; its height and gap to the texts are given in dp.
        LayoutParams trackParams = (LayoutParams) ((View) leftBar.getParent()).getLayoutParams();
        trackParams.height = Utils.dpToPx(BAR_HEIGHT_DP);
        trackParams.topMargin = Utils.dpToPx(BAR_MARGIN_DP);
    }

    /**
     * The bars take their values as layout weights, so each one gets the share of the track that
     * its value has of the sum.
     */
    public void setValues(String title, String leftText, String rightText, float leftValue, float rightValue) {
        this.title.setText(title);
        left.setText(leftText);
        right.setText(rightText);

        ((LayoutParams) leftBar.getLayoutParams()).weight = leftValue;
        ((LayoutParams) rightBar.getLayoutParams()).weight = rightValue;
        leftBar.requestLayout();
        rightBar.requestLayout();
    }
}
