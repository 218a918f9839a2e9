/*
 * Wraps an inflated fragment_detail_laliga_team_stats view and exposes its refresh container,
 * content layout, one compare bar and seven compare lines as final fields. bind() checks the root
 * tag, and the constructor collects every mapped view in one pass through mapBindings. The rest
 * keeps only a dirty flag, because the layout binds no variables, so callers fill the custom views
 * themselves after inflation.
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
 * Holds typed references to the views of fragment_detail_laliga_team_stats: the possession compare
 * bar and the compare lines. It binds no variables.
 */
public class FragmentDetailLaligaTeamStatsBinding extends ViewDataBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        // Slot 3 holds the only CustomCompareBar; slots 4 to 10 hold the seven CustomCompareLine
        // views.
        sViewsWithIds.put(R.id.possessionBar, 3);
        sViewsWithIds.put(R.id.shotsLine, 4);
        sViewsWithIds.put(R.id.shotsOnGoalLine, 5);
        sViewsWithIds.put(R.id.cornersLine, 6);
        sViewsWithIds.put(R.id.foulsLine, 7);
        sViewsWithIds.put(R.id.offsidesLine, 8);
        sViewsWithIds.put(R.id.yellowCardsLine, 9);
        // Adding a view means taking slot 11 and raising the array size in the constructor to 12,
        // so that the highest slot fits.
        sViewsWithIds.put(R.id.redCardsLine, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final CustomCompareLine cornersLine;

    @NonNull
    public final CustomCompareLine foulsLine;

    @NonNull
    public final CustomCompareLine offsidesLine;

    @NonNull
    public final CustomCompareBar possessionBar;

    @NonNull
    public final CustomCompareLine redCardsLine;

    @NonNull
    public final CustomCompareLine shotsLine;

    @NonNull
    public final CustomCompareLine shotsOnGoalLine;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomCompareLine yellowCardsLine;

    /**
     * Starts with all bits set; the constructor's invalidateAll() then stores 0x1, keeping a
     * rebind pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailLaligaTeamStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, so onFieldChange returns false for any
        // change.
        super(bindingComponent, root, 0);
        // The 11 slots are the 10 mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        // The root here is a FrameLayout; a different root type in the layout makes this cast
        // throw.
        mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag from the root, so a second static bind() on this view fails its
        // check.
        mboundView0.setTag(null);

        content = (LinearLayout) bindings[2];
        cornersLine = (CustomCompareLine) bindings[6];
        foulsLine = (CustomCompareLine) bindings[7];
        offsidesLine = (CustomCompareLine) bindings[8];
        // Each cast must match the slot in the static map; possessionBar comes from slot 3, and
        // swapping two slot numbers would hand a view to the wrong field or throw.
        possessionBar = (CustomCompareBar) bindings[3];
        redCardsLine = (CustomCompareLine) bindings[10];
        shotsLine = (CustomCompareLine) bindings[4];
        shotsOnGoalLine = (CustomCompareLine) bindings[5];
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        yellowCardsLine = (CustomCompareLine) bindings[9];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
            // The read and clear happen together under the lock, so hasPendingBindings() turns
            // false once this runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @NonNull
    public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDetailLaligaTeamStatsBinding) DataBindingUtil.<FragmentDetailLaligaTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_laliga_team_stats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then uses bind(), so the tag check applies on this path too.
        return bind(inflater.inflate(R.layout.fragment_detail_laliga_team_stats, null, false), component);
    }

    @NonNull
    public static FragmentDetailLaligaTeamStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailLaligaTeamStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag fails as well, because equals is called on the expected string.
        if (!"layout/fragment_detail_laliga_team_stats_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailLaligaTeamStatsBinding(component, view);
    }
}
