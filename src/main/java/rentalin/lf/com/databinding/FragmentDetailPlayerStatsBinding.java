/*
 * Gives typed access to the fragment_detail_player_stats layout, which has a RelativeLayout root
 * plus a CustomToggle, a SwipeRefreshLayout and a RecyclerView found by id. The static inflate and
 * bind overloads all lead to the constructor. The constructor maps the view tree into a 4-slot
 * array and casts the slots into fields. With no variables declared, mDirtyFlags only marks a
 * pending rebind, and executeBindings clears it.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomToggle;

public class FragmentDetailPlayerStatsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 for the three id-listed views; slot 0 is the root. For example, R.id.toggle
        // maps to 1, which is read as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomToggle toggle;


    /**
     * Begins at -1L so a fresh binding reports pending work. invalidateAll later narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailPlayerStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0);

        // An array length of 4 covers slots 0 to 3. It must stay above the highest value in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root after bind has already verified it.
        this.rootLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        // The view with R.id.toggle must actually be a CustomToggle, or this cast throws.
        this.toggle = (CustomToggle) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1L, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so the value is ignored and true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock, so hasPendingBindings turns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailPlayerStatsBinding)DataBindingUtil.<FragmentDetailPlayerStatsBinding>inflate(inflater, R.layout.fragment_detail_player_stats, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no LayoutParams come from the root's layout_ attributes.
        // The result must still pass bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_detail_player_stats, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDetailPlayerStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailPlayerStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's exact marker, including null. The exception
        // message reports the tag that was found.
        if (!"layout/fragment_detail_player_stats_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailPlayerStatsBinding(bindingComponent, view);
    }
}
