/*
 * Binds the favourites screen layout to typed view references: the custom toolbar, the list, an ad
 * banner, and an empty-state panel with an icon and a message. The constructor walks the inflated
 * tree once and uses sViewsWithIds to place each view that has an id into a fixed array slot, then
 * marks the binding dirty. The layout declares no variables or expressions, so the dirty-flag
 * cycle only records and clears a pending state. Every inflate and bind factory ends in the
 * constructor, and bind first checks the root's layout tag.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomToolbar;

public class ActivityFavoritosBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These numbers index the array returned by mapBindings. Slot 0 is the root, so the six
        // ids take slots 1 to 6.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.contentNoFavs, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.textviewMsgNoFavs, 6);
    }

    /**
     * Starts at -1, with all bits set, so any check made before the constructor's invalidateAll
     * sees pending work. invalidateAll then narrows it to the single flag 0x1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final AdView adView;
    @NonNull
    public final RelativeLayout contentNoFavs;
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final AppCompatTextView textviewMsgNoFavs;

    public ActivityFavoritosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids. Each cast below must match that view's type in
        // the layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[3];
        this.contentNoFavs = (RelativeLayout) bindings[4];
        this.customToolbar = (CustomToolbar) bindings[1];
        this.icon = (AppCompatImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind checked, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[2];
        this.textviewMsgNoFavs = (AppCompatTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // There is only one flag, so invalidating sets it, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag under the lock so that hasPendingBindings reports false afterwards.
            // With no expressions, nothing else is applied.
            mDirtyFlags = 0;
        }
        // Note: There are no bindings in this layout.
    }
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFavoritosBinding>inflate(inflater, R.layout.activity_favoritos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout parameters are applied to the root.
        return bind(inflater.inflate(R.layout.activity_favoritos, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFavoritosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoritosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from a different
        // layout cannot be wrapped.
        if (!"layout/activity_favoritos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavoritosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
