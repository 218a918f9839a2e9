/*
 * Gives fragment_detail_laliga_game_info typed view fields. The static inflate and bind methods
 * all end in the constructor, which runs mapBindings, casts each slot, and stores the binding on
 * the root. The bind(View, component) path first checks the root's layout tag. Afterwards only the
 * dirty flags change; with no variables, a rebind never touches a view.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;

/**
 * Holds typed references to the views of fragment_detail_laliga_game_info. It binds no variables,
 * so callers set up the views directly.
 */
public class FragmentDetailLaligaGameInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id's value is its slot in the bindings array: swipeRefreshLayout 1, infoExtra 2,
     * venueInfo 3, tvInfo 4, recyclerview 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.infoExtra, 2);
        sViewsWithIds.put(R.id.venueInfo, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final LinearLayout infoExtra;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final AppCompatTextView venueInfo;

    /**
     * All bits are set until invalidateAll sets it to 0x1; nonzero makes hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailLaligaGameInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 0 means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // The 6 slots are the five mapped ids plus the root. This count must stay above the
        // highest slot index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag has already passed the check in bind, and it is cleared before
        // setRootTag stores this binding on the root.
        mboundView0.setTag(null);

        infoExtra = (LinearLayout) bindings[2];
        // Each cast must match the view type the layout declares for that id, or construction
        // throws a ClassCastException.
        recyclerview = (RecyclerView) bindings[5];
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        tvInfo = (AppCompatTextView) bindings[4];
        venueInfo = (AppCompatTextView) bindings[3];

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind at once, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
            // Reading and clearing together under the lock keeps an invalidateAll from another
            // thread from being lost; nothing else happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id and stores nothing, since the layout declares no variable.
        return true;
    }

    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only if
        // attachToRoot is true, and returns the binding it builds.
        return (FragmentDetailLaligaGameInfoBinding) DataBindingUtil.<FragmentDetailLaligaGameInfoBinding>inflate(inflater, R.layout.fragment_detail_laliga_game_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so root layout params from the XML are not
        // applied; the view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_detail_laliga_game_info, null, false), component);
    }

    @NonNull
    public static FragmentDetailLaligaGameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailLaligaGameInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view from another layout, or one with no tag, is refused with a RuntimeException
        // before any cast can fail; for example, a root tagged
        // layout/fragment_detail_nba_gameplays_0 is rejected here.
        if (!"layout/fragment_detail_laliga_game_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailLaligaGameInfoBinding(component, view);
    }
}
