/*
 * Wraps the portrait activity_video view tree. The public constructor walks the tree once through
 * mapBindings, and the private one casts the found views into the ActivityVideoBinding fields. The
 * dirty-flag methods then only track whether a rebind is due. No variable or observed field
 * exists, so nothing is ever written to the views.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;

/**
 * Binding of the portrait variant of activity_video (layout/activity_video): picture above the texts. It binds no variables, so callers set up the views directly.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imagen, 1);
        sViewsWithIds.put(R.id.buttonPlay, 2);
        sViewsWithIds.put(R.id.titulo, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from sViewsWithIds: 2 buttonPlay, 4 description, 1 imagen, 3 titulo. If
        // the layout gives one of these ids to another view type, construction fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3]);

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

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
        // The flags are read and cleared under the lock so that a concurrent invalidateAll is not
        // lost. Nothing else runs, so this only turns hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized (this) {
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
        return true;
    }
}
