/*
 * Shows one figure of both teams in a single horizontal row. The constructor inflates
 * custom_compare_line into itself and keeps its three text views. setValues only replaces their
 * texts, so it can be called again on every refresh.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

/**
 * One row comparing a figure of both teams: left value, title in the middle, right value.
 */
public class CustomCompareLine extends LinearLayout {

    private static final int PADDING_DP = 6;

    private AppCompatTextView title;
    private AppCompatTextView left;
    private AppCompatTextView right;

    public CustomCompareLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = Utils.dpToPx(PADDING_DP);
        setPadding(padding, padding, padding, padding);
        // Inflating with this as the parent attaches the layout's views here, which is why
        // findViewById finds them right after.
        inflate(context, R.layout.custom_compare_line, this);

        title = findViewById(R.id.compareTitle);
        left = findViewById(R.id.compareLeft);
        right = findViewById(R.id.compareRight);
    }

    public void setValues(String title, String left, String right) {
        this.title.setText(title);
        this.left.setText(left);
        this.right.setText(right);
    }
}
