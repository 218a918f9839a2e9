/*
 * Gives typed access to the fragment_livescore layout: two image views and a text view grouped in
 * a RelativeLayout, another RelativeLayout, a SwipeRefreshLayout and a RecyclerView. Every inflate
 * and bind path ends in the constructor. The constructor has mapBindings fill an 8-slot array and
 * casts each slot into a field, keeping the root private. No variables or observed fields exist,
 * so the flag methods only record and clear a pending rebind request.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;

public class FragmentLivescoreBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 7, and slot 0 is reserved for the root. For example,
        // R.id.dates maps to 3, so that text view is read from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectDate, 1);
        sViewsWithIds.put(R.id.backDate, 2);
        sViewsWithIds.put(R.id.dates, 3);
        sViewsWithIds.put(R.id.addDate, 4);
        sViewsWithIds.put(R.id.contentNoGames, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    public final AppCompatImageView addDate;
    @NonNull
    public final AppCompatImageView backDate;
    @NonNull
    public final RelativeLayout contentNoGames;
    @NonNull
    public final AppCompatTextView dates;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout selectDate;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLivescoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0);

        // Eight slots cover indices 0 to 7. Adding an id with a higher slot would also require
        // raising this length.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds );


        this.addDate = (AppCompatImageView) bindings[4];
        this.backDate = (AppCompatImageView) bindings[2];
        this.contentNoGames = (RelativeLayout) bindings[5];
        this.dates = (AppCompatTextView) bindings[3];
        // The root always sits at slot 0, and its tag is cleared after bind has checked it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[7];
        this.selectDate = (RelativeLayout) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[6];
        // Records this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a deferred executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock. After this, hasPendingBindings is
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // matching binding cast to this type.
        return (FragmentLivescoreBinding)DataBindingUtil.<FragmentLivescoreBinding>inflate(inflater, R.layout.fragment_livescore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with a null parent. It then goes through bind, so a
        // wrongly tagged result fails there.
        return bind(inflater.inflate(R.layout.fragment_livescore, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLivescoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivescoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view tag must equal this layout's exact marker string. Null or any other tag throws
        // a RuntimeException that shows the actual value.
        if (!"layout/fragment_livescore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLivescoreBinding(bindingComponent, view);
    }
}
