/*
 * Wraps an inflated activity_main view. The static inflate and bind methods check the root's
 * layout tag, then the constructor walks the tree once and stores the toolbar and container in
 * final fields. After that, only a dirty flag is tracked: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. With no variables, that pass changes no view.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomToolbar;

/**
 * Holds typed references to the views of activity_main: the toolbar and the container that takes
 * the league's live-score fragment. It binds no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CustomToolbar customToolbar;

    /**
     * Starts with every bit set; invalidateAll() in the constructor narrows it to 0x1, still
     * nonzero, so a rebind stays pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false
        // for any change.
        super(bindingComponent, root, 0);
        // The 3 slots are the two mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, so a later static bind() on this same view fails its
        // check instead of building a second binding.
        mboundView0.setTag(null);

        container = (FrameLayout) bindings[2];
        // Slot 1 is the toolbar and slot 2 the container, matching the static map; a view of
        // another type under either id makes these casts throw.
        customToolbar = (CustomToolbar) bindings[1];

        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the same lock that invalidateAll() and
            // hasPendingBindings() take.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value.
        return true;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so no parent layout parameters are applied, then goes through
        // bind() and its tag check.
        return bind(inflater.inflate(R.layout.activity_main, null, false), component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(component, view);
    }
}
