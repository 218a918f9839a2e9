/*
 * Lets a screen reach the views of the team-stats layout, and keeps the pending-binding state that
 * the binding base class checks. Callers enter through the static inflate() overloads, which
 * either hand the layout id to DataBindingUtil.inflate or inflate the layout themselves and pass
 * the root to bind(). bind() checks the root tag before constructing. The constructor collects the
 * id-tagged views into a 16-slot array with mapBindings, casts each slot into its field, and then
 * calls invalidateAll(). The only mutable state is mDirtyFlags, which is read and written under
 * synchronized(this).
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomCompareBar;
import rentalin.lf.com.ui.custom.CustomCompareLine;

/**
 * Holds typed references to the views of fragment_detail_nba_team_stats: shooting compare bars and
 * team-total compare lines. It binds no variables.
 */
public class FragmentDetailNbaTeamStatsBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings has no included-layout slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number here must match the index cast in the constructor. For example,
        // fieldGoalsBar gets slot 3 and is read as (CustomCompareBar) bindings[3]. A slot changed
        // on one side only puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.fieldGoalsBar, 3);
        sViewsWithIds.put(R.id.threePointersBar, 4);
        sViewsWithIds.put(R.id.freeThrowsBar, 5);
        sViewsWithIds.put(R.id.fieldGoalsLine, 6);
        sViewsWithIds.put(R.id.threePointersLine, 7);
        sViewsWithIds.put(R.id.freeThrowsLine, 8);
        sViewsWithIds.put(R.id.reboundsLine, 9);
        sViewsWithIds.put(R.id.offensiveReboundsLine, 10);
        sViewsWithIds.put(R.id.assistsLine, 11);
        sViewsWithIds.put(R.id.stealsLine, 12);
        sViewsWithIds.put(R.id.blocksLine, 13);
        sViewsWithIds.put(R.id.turnoversLine, 14);
        // The highest slot is 15, which is why the constructor asks mapBindings for 16 entries.
        sViewsWithIds.put(R.id.foulsLine, 15);
    }

    /**
     * The root view sits in slot 0 and is kept private; callers reach the layout through the
     * public fields.
     */
    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    public final CustomCompareLine assistsLine;

    @NonNull
    public final CustomCompareLine blocksLine;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final CustomCompareBar fieldGoalsBar;

    @NonNull
    public final CustomCompareLine fieldGoalsLine;

    @NonNull
    public final CustomCompareLine foulsLine;

    @NonNull
    public final CustomCompareBar freeThrowsBar;

    @NonNull
    public final CustomCompareLine freeThrowsLine;

    @NonNull
    public final CustomCompareLine offensiveReboundsLine;

    @NonNull
    public final CustomCompareLine reboundsLine;

    @NonNull
    public final CustomCompareLine stealsLine;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomCompareBar threePointersBar;

    @NonNull
    public final CustomCompareLine threePointersLine;

    @NonNull
    public final CustomCompareLine turnoversLine;

    /**
     * Starts with all bits set, so hasPendingBindings() is already true before invalidateAll()
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailNbaTeamStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 0 means there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 16 slots are the 15 mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind() compares against, so a second static bind() on this
        // root throws.
        mboundView0.setTag(null);

        // Each cast reads the slot that sViewsWithIds gave its id, for example R.id.assistsLine
        // maps to 11.
        assistsLine = (CustomCompareLine) bindings[11];
        blocksLine = (CustomCompareLine) bindings[13];
        content = (LinearLayout) bindings[2];
        fieldGoalsBar = (CustomCompareBar) bindings[3];
        fieldGoalsLine = (CustomCompareLine) bindings[6];
        foulsLine = (CustomCompareLine) bindings[15];
        freeThrowsBar = (CustomCompareBar) bindings[5];
        freeThrowsLine = (CustomCompareLine) bindings[8];
        offensiveReboundsLine = (CustomCompareLine) bindings[10];
        reboundsLine = (CustomCompareLine) bindings[9];
        stealsLine = (CustomCompareLine) bindings[12];
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        threePointersBar = (CustomCompareBar) bindings[4];
        threePointersLine = (CustomCompareLine) bindings[7];
        turnoversLine = (CustomCompareLine) bindings[14];

        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings(), which clears the flag
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole job: the layout declares no variables, so nothing is written
            // to the views, and afterwards hasPendingBindings() is false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent and attachToRoot are passed on as a LayoutInflater would take them, and the
        // default component comes from the shorter overload.
        return (FragmentDetailNbaTeamStatsBinding) DataBindingUtil.<FragmentDetailNbaTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_nba_team_stats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and
        // still carries its layout tag for bind().
        return bind(inflater.inflate(R.layout.fragment_detail_nba_team_stats, null, false), component);
    }

    @NonNull
    public static FragmentDetailNbaTeamStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNbaTeamStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // equals is called on the literal, so a null tag fails the check instead of throwing
        // NullPointerException.
        if (!"layout/fragment_detail_nba_team_stats_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailNbaTeamStatsBinding(component, view);
    }
}
