/*
 * Binds a SwipeRefreshLayout-rooted team statistics screen with sections for possession, passing,
 * rushing, downs and punts. Each section's titles, CustomCompareBar bars and CustomCompareLine
 * rows are exposed as final fields. Construction walks the view tree once through mapBindings,
 * filling a 29-slot array by the static id-to-slot table, then casts each slot to its field. The
 * static inflate overloads either go through DataBindingUtil or inflate directly and pass the view
 * to bind, which checks the root tag first. No variables or observable fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one shared dirty
 * flag.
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
import rentalin.lf.com.ui.custom.CustomCompareBar;
import rentalin.lf.com.ui.custom.CustomCompareLine;

public class FragmentDetailNflTeamStatsBinding extends ViewDataBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots are assigned in layout order, 1 to 28, with 0 left for the root; for example,
     * R.id.fumblesLost gets 28 and R.id.possessionBar gets 5, matching the casts in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.keyStatsTitle, 2);
        sViewsWithIds.put(R.id.contentPossession, 3);
        sViewsWithIds.put(R.id.possessionTitle, 4);
        sViewsWithIds.put(R.id.possessionBar, 5);
        sViewsWithIds.put(R.id.totalPlaysLine, 6);
        sViewsWithIds.put(R.id.totalYardsLine, 7);
        sViewsWithIds.put(R.id.penalties, 8);
        sViewsWithIds.put(R.id.passingTitle, 9);
        sViewsWithIds.put(R.id.contentPassing, 10);
        sViewsWithIds.put(R.id.passingYardsTitle, 11);
        sViewsWithIds.put(R.id.passingYardsBar, 12);
        sViewsWithIds.put(R.id.interceptionsThrownLine, 13);
        sViewsWithIds.put(R.id.sacksYardsLost, 14);
        sViewsWithIds.put(R.id.rushingYardsTitle, 15);
        sViewsWithIds.put(R.id.rushingYardsBar, 16);
        sViewsWithIds.put(R.id.downsTitle, 17);
        sViewsWithIds.put(R.id.contentDowns, 18);
        sViewsWithIds.put(R.id.firstDownsTitle, 19);
        sViewsWithIds.put(R.id.firstDownsBar, 20);
        sViewsWithIds.put(R.id.thirdDowns, 21);
        sViewsWithIds.put(R.id.fourthDowns, 22);
        sViewsWithIds.put(R.id.puntsTitle, 23);
        sViewsWithIds.put(R.id.contentPunts, 24);
        sViewsWithIds.put(R.id.puntsBarTitle, 25);
        sViewsWithIds.put(R.id.puntsBar, 26);
        sViewsWithIds.put(R.id.avgPunts, 27);
        sViewsWithIds.put(R.id.fumblesLost, 28);
    }

    @NonNull
    public final CustomCompareLine avgPunts;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout contentDowns;

    @NonNull
    public final RelativeLayout contentPassing;

    @NonNull
    public final RelativeLayout contentPossession;

    @NonNull
    public final RelativeLayout contentPunts;

    @NonNull
    public final AppCompatTextView downsTitle;

    @NonNull
    public final CustomCompareBar firstDownsBar;

    @NonNull
    public final AppCompatTextView firstDownsTitle;

    @NonNull
    public final CustomCompareLine fourthDowns;

    @NonNull
    public final CustomCompareLine fumblesLost;

    @NonNull
    public final CustomCompareLine interceptionsThrownLine;

    @NonNull
    public final AppCompatTextView keyStatsTitle;

    @NonNull
    public final AppCompatTextView passingTitle;

    @NonNull
    public final CustomCompareBar passingYardsBar;

    @NonNull
    public final AppCompatTextView passingYardsTitle;

    @NonNull
    public final CustomCompareLine penalties;

    @NonNull
    public final CustomCompareBar possessionBar;

    @NonNull
    public final AppCompatTextView possessionTitle;

    @NonNull
    public final CustomCompareBar puntsBar;

    @NonNull
    public final AppCompatTextView puntsBarTitle;

    @NonNull
    public final AppCompatTextView puntsTitle;

    @NonNull
    public final CustomCompareBar rushingYardsBar;

    @NonNull
    public final AppCompatTextView rushingYardsTitle;

    @NonNull
    public final CustomCompareLine sacksYardsLost;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomCompareLine thirdDowns;

    @NonNull
    public final CustomCompareLine totalPlaysLine;

    @NonNull
    public final CustomCompareLine totalYardsLine;

    /**
     * All bits are set initially, so the binding counts as dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailNflTeamStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 29 slots because the highest table index is 28; a slot index at or above the
        // count would fall outside the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);

        avgPunts = (CustomCompareLine) bindings[27];
        // Slot 1 is the inner content container, not the root; the root is the SwipeRefreshLayout
        // in slot 0.
        content = (RelativeLayout) bindings[1];
        contentDowns = (RelativeLayout) bindings[18];
        contentPassing = (RelativeLayout) bindings[10];
        contentPossession = (RelativeLayout) bindings[3];
        contentPunts = (RelativeLayout) bindings[24];
        downsTitle = (AppCompatTextView) bindings[17];
        firstDownsBar = (CustomCompareBar) bindings[20];
        firstDownsTitle = (AppCompatTextView) bindings[19];
        fourthDowns = (CustomCompareLine) bindings[22];
        fumblesLost = (CustomCompareLine) bindings[28];
        interceptionsThrownLine = (CustomCompareLine) bindings[13];
        keyStatsTitle = (AppCompatTextView) bindings[2];
        passingTitle = (AppCompatTextView) bindings[9];
        passingYardsBar = (CustomCompareBar) bindings[12];
        passingYardsTitle = (AppCompatTextView) bindings[11];
        penalties = (CustomCompareLine) bindings[8];
        possessionBar = (CustomCompareBar) bindings[5];
        possessionTitle = (AppCompatTextView) bindings[4];
        puntsBar = (CustomCompareBar) bindings[26];
        puntsBarTitle = (AppCompatTextView) bindings[25];
        puntsTitle = (AppCompatTextView) bindings[23];
        rushingYardsBar = (CustomCompareBar) bindings[16];
        rushingYardsTitle = (AppCompatTextView) bindings[15];
        sacksYardsLost = (CustomCompareLine) bindings[14];
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Clears the layout tag from the root after it has been located in slot 0.
        swipeRefreshLayout.setTag(null);

        thirdDowns = (CustomCompareLine) bindings[21];
        totalPlaysLine = (CustomCompareLine) bindings[6];
        totalYardsLine = (CustomCompareLine) bindings[7];

        // Associates this binding with the root view before scheduling the first pass, so the
        // binding can be found from that view.
        setRootTag(root);
        // Triggers the initial pass only after every final field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single bit this layout uses, then schedules a rebind outside
            // the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until an executeBindings call resets the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags atomically under the monitor; the local copy is not
            // used further because no expression depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no property change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since the layout defines no
        // variables.
        return true;
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates fragment_detail_nfl_team_stats into root, attaching it when
        // attachToRoot is true, and returns the binding for the inflated root.
        return (FragmentDetailNflTeamStatsBinding) DataBindingUtil.<FragmentDetailNflTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_nfl_team_stats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attach, so the returned root has no parent until the
        // caller adds it.
        return bind(inflater.inflate(R.layout.fragment_detail_nfl_team_stats, null, false), component);
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // whose tag is null, throws before construction.
        if (!"layout/fragment_detail_nfl_team_stats_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailNflTeamStatsBinding(component, view);
    }
}
