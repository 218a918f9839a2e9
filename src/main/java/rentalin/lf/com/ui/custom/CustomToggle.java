/*
 * Keeps one boolean, leftSelected, as the only state and redraws both sides from it. init builds
 * the two text views in code and wires their taps to choose. choose compares the tap with the
 * state and only on a change calls setLeftSelected and then the listener. setLeftSelected stores
 * the flag and calls markSides, which sets the selected state, background and text colour of each
 * side.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

/**
 * Two labelled sides (left and right) of which one is chosen. The chosen side is drawn with the
 * selected background. Tapping the side that is not chosen selects it and tells the listener.
 * The left side starts chosen.
 */
public class CustomToggle extends LinearLayout {

    /**
     * Called after the new state is stored, so isLeftSelected inside the callback already returns
     * the value passed in.
     */
    public interface OnToggleListener {
        void onToggle(boolean leftSelected);
    }

    private AppCompatTextView leftSide;
    private AppCompatTextView rightSide;
    /**
     * True at start, so init's markSides draws the left side chosen before any tap.
     */
    private boolean leftSelected = true;
    private OnToggleListener onToggleListener;

    public CustomToggle(Context context) {
        super(context);
        init(context);
    }

    public CustomToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so a toggle built in code or from XML gets the same sides,
     * tap handlers and first marking.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        leftSide = createSide(context, R.id.toggleLeft);
        rightSide = createSide(context, R.id.toggleRight);
        // The left side is added first, so it sits on the left in this horizontal layout.
        addView(leftSide);
        addView(rightSide);

        leftSide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(true);
            }
        });
        rightSide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(false);
            }
        });
        // This gives both sides their backgrounds and colours right away, before any change.
        markSides();
    }

    private AppCompatTextView createSide(Context context, int id) {
        AppCompatTextView side = new AppCompatTextView(context);
        side.setId(id);
        // Width 0 with weight 1 gives each side half the width whatever its label; a long label
        // stays on one line and ends in an ellipsis.
        side.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        side.setGravity(Gravity.CENTER);
        side.setSingleLine(true);
        side.setEllipsize(TextUtils.TruncateAt.END);
        side.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = Utils.dpToPx(8);
        side.setPadding(padding, padding, padding, padding);
        return side;
    }

    /**
     * Only a tap on the side that is not chosen changes anything.
     */
    private void choose(boolean left) {
        // For example, with the left chosen, tapping left does nothing, while tapping right sets
        // the flag to false, redraws and calls onToggle(false).
        if (left != leftSelected) {
            setLeftSelected(left);
            // The listener is optional; with none set, the toggle still switches.
            if (onToggleListener != null) {
                onToggleListener.onToggle(leftSelected);
            }
        }
    }

    private void markSides() {
        markSide(leftSide, leftSelected);
        markSide(rightSide, !leftSelected);
    }

    private void markSide(AppCompatTextView side, boolean chosen) {
        // The selected state is set together with the background and text colour, so isSelected on
        // each side agrees with what is drawn.
        side.setSelected(chosen);
        side.setBackgroundResource(chosen ? R.drawable.playerstats_toggle_selected : R.drawable.playerstats_toggle_unselected);
        side.setTextColor(ContextCompat.getColor(getContext(), chosen ? R.color.playerstatsToggleSelectedText : R.color.playerstatsToggleUnselectedText));
    }

    /**
     * Labels can be changed at any time and do not affect which side is chosen.
     */
    public void setLabels(String left, String right) {
        leftSide.setText(left);
        rightSide.setText(right);
    }

    /**
     * Marks the side without telling the listener.
     */
    public void setLeftSelected(boolean leftSelected) {
        // Setting the current value again changes no state but still redraws both sides.
        this.leftSelected = leftSelected;
        markSides();
    }

    public boolean isLeftSelected() {
        return leftSelected;
    }

    /**
     * Only the latest listener is kept; passing null stops the callbacks.
     */
    public void setOnToggleListener(OnToggleListener onToggleListener) {
        this.onToggleListener = onToggleListener;
    }
}
