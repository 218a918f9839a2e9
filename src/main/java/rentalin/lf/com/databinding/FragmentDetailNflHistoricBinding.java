/*
 * Binds a SwipeRefreshLayout-rooted screen of per-game offense and defense statistics, exposing
 * two titled sections, each with three CustomCompareLine rows, as final fields. Every static
 * inflate or bind path ends in the constructor. The constructor reads the views from a 12-slot
 * array that mapBindings fills using the static id-to-slot table. Dirty flags are shared between
 * invalidateAll, hasPendingBindings and executeBindings under the object's monitor. With no
 * variables or observable fields declared, a binding pass only resets those flags.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomCompareLine;

public class FragmentDetailNflHistoricBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id gets a fixed slot in the bindings array; R.id.totalYardsDefenseLine maps to 9, so
     * the constructor casts bindings[9] to CustomCompareLine for that field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.offensePerGame, 2);
        sViewsWithIds.put(R.id.contentOffensePerGame, 3);
        sViewsWithIds.put(R.id.totalYardsOffenseLine, 4);
        sViewsWithIds.put(R.id.passingYardsOffenseLine, 5);
        sViewsWithIds.put(R.id.rushingYardsOffenseLine, 6);
        sViewsWithIds.put(R.id.defensePerGame, 7);
        sViewsWithIds.put(R.id.contentDefensePerGame, 8);
        sViewsWithIds.put(R.id.totalYardsDefenseLine, 9);
        sViewsWithIds.put(R.id.passingYardsDefenseLine, 10);
        sViewsWithIds.put(R.id.rushingYardsDefenseLine, 11);
    }

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout contentDefensePerGame;

    @NonNull
    public final RelativeLayout contentOffensePerGame;

    @NonNull
    public final AppCompatTextView defensePerGame;

    @NonNull
    public final AppCompatTextView offensePerGame;

    @NonNull
    public final CustomCompareLine passingYardsDefenseLine;

    @NonNull
    public final CustomCompareLine passingYardsOffenseLine;

    @NonNull
    public final CustomCompareLine rushingYardsDefenseLine;

    @NonNull
    public final CustomCompareLine rushingYardsOffenseLine;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomCompareLine totalYardsDefenseLine;

    @NonNull
    public final CustomCompareLine totalYardsOffenseLine;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailNflHistoricBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots cover indices 0 through 11; the highest id entry is 11, and slot 0 holds the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        content = (RelativeLayout) bindings[1];
        contentDefensePerGame = (RelativeLayout) bindings[8];
        contentOffensePerGame = (RelativeLayout) bindings[3];
        defensePerGame = (AppCompatTextView) bindings[7];
        offensePerGame = (AppCompatTextView) bindings[2];
        passingYardsDefenseLine = (CustomCompareLine) bindings[10];
        passingYardsOffenseLine = (CustomCompareLine) bindings[5];
        rushingYardsDefenseLine = (CustomCompareLine) bindings[11];
        rushingYardsOffenseLine = (CustomCompareLine) bindings[6];
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // The SwipeRefreshLayout is the layout root here (slot 0), so its layout tag is the one
        // cleared after lookup.
        swipeRefreshLayout.setTag(null);

        totalYardsDefenseLine = (CustomCompareLine) bindings[9];
        totalYardsOffenseLine = (CustomCompareLine) bindings[4];

        setRootTag(root);
        // Must come after every field is assigned, since it schedules a rebind against this fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables whose changes need
            // separate flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it sees their latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and then zeroes them, so hasPendingBindings returns false after
            // this pass even though no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0 to super), so no change
        // callback can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates inflation, the optional attach to root and binding to DataBindingUtil, using
        // the given component or the default chosen by the three-argument overload.
        return (FragmentDetailNflHistoricBinding) DataBindingUtil.<FragmentDetailNflHistoricBinding>inflate(inflater, R.layout.fragment_detail_nfl_historic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and unattached, then runs the tag check in bind before
        // construction.
        return bind(inflater.inflate(R.layout.fragment_detail_nfl_historic, null, false), component);
    }

    @NonNull
    public static FragmentDetailNflHistoricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflHistoricBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects views not inflated from fragment_detail_nfl_historic; a null tag also fails this
        // check, and the exception message includes the tag found.
        if (!"layout/fragment_detail_nfl_historic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailNflHistoricBinding(component, view);
    }
}
