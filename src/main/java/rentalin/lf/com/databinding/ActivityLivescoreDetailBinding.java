/*
 * Binds the live-score detail layout to typed view references and does nothing more. The layout
 * has a coordinator with a collapsing app bar and a background image, a toolbar holding left and
 * right icons around a result, and a header with icons, names and results for each side plus a
 * schedule line. Below these are tabs, a view pager and an ad banner. The constructor maps the
 * inflated tree once into a 21-slot array, then marks the binding dirty. The layout declares no
 * variables, so the dirty-flag cycle only records and clears a pending state. The inflate and bind
 * factories all end in the constructor, and bind first checks the root's layout tag.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import rentalin.lf.com.R;

public class ActivityLivescoreDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twenty ids take slots 1 to 20, while slot 0 is kept for the root. The constructor's
        // array size of 21 and its casts depend on this numbering; adding or moving an id means
        // changing both.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing, 3);
        sViewsWithIds.put(R.id.imagenFondo, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarLeftIcon, 6);
        sViewsWithIds.put(R.id.toolbarResult, 7);
        sViewsWithIds.put(R.id.toolbarRightIcon, 8);
        sViewsWithIds.put(R.id.framelayoutTitle, 9);
        sViewsWithIds.put(R.id.linearlayoutTitle, 10);
        sViewsWithIds.put(R.id.headerLeftIcon, 11);
        sViewsWithIds.put(R.id.headerLeftName, 12);
        sViewsWithIds.put(R.id.headerLeftResult, 13);
        sViewsWithIds.put(R.id.schedule, 14);
        sViewsWithIds.put(R.id.headerRightIcon, 15);
        sViewsWithIds.put(R.id.headerRightName, 16);
        sViewsWithIds.put(R.id.headerRightResult, 17);
        sViewsWithIds.put(R.id.tabsLayouts, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.adView, 20);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single flag 0x1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final AdView adView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    /**
     * The root view, taken from slot 0. Unlike the favourites binding, whose root is private, this
     * one is exposed as a public field.
     */
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Declared as a RelativeLayout whatever its name suggests. The cast in the constructor must
     * follow the declared type.
     */
    @NonNull
    public final RelativeLayout framelayoutTitle;
    /**
     * The header and the toolbar each hold their own left icon, right icon and result view. Any
     * code that updates one set has to update the other if both are meant to stay the same.
     */
    @NonNull
    public final AppCompatImageView headerLeftIcon;
    @NonNull
    public final AppCompatTextView headerLeftName;
    @NonNull
    public final AppCompatTextView headerLeftResult;
    @NonNull
    public final AppCompatImageView headerRightIcon;
    @NonNull
    public final AppCompatTextView headerRightName;
    @NonNull
    public final AppCompatTextView headerRightResult;
    @NonNull
    public final AppCompatImageView imagenFondo;
    @NonNull
    public final LinearLayout linearlayoutTitle;
    @NonNull
    public final AppCompatTextView schedule;
    @NonNull
    public final TabLayout tabsLayouts;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView toolbarLeftIcon;
    @NonNull
    public final AppCompatTextView toolbarResult;
    @NonNull
    public final AppCompatImageView toolbarRightIcon;
    @NonNull
    public final ViewPager viewpager;

    public ActivityLivescoreDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-one slots: the root plus the twenty ids. A cast that does not match the view's
        // type in the layout throws a ClassCastException when the binding is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[20];
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.collapsing = (CollapsingToolbarLayout) bindings[3];
        this.content = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag attaches this binding
        // to the root.
        this.content.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[1];
        this.framelayoutTitle = (RelativeLayout) bindings[9];
        this.headerLeftIcon = (AppCompatImageView) bindings[11];
        this.headerLeftName = (AppCompatTextView) bindings[12];
        this.headerLeftResult = (AppCompatTextView) bindings[13];
        this.headerRightIcon = (AppCompatImageView) bindings[15];
        this.headerRightName = (AppCompatTextView) bindings[16];
        this.headerRightResult = (AppCompatTextView) bindings[17];
        this.imagenFondo = (AppCompatImageView) bindings[4];
        this.linearlayoutTitle = (LinearLayout) bindings[10];
        this.schedule = (AppCompatTextView) bindings[14];
        this.tabsLayouts = (TabLayout) bindings[18];
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarLeftIcon = (AppCompatImageView) bindings[6];
        this.toolbarResult = (AppCompatTextView) bindings[7];
        this.toolbarRightIcon = (AppCompatImageView) bindings[8];
        this.viewpager = (ViewPager) bindings[19];
        setRootTag(root);
        // Marks the binding as needing a pass, so the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // There is only one flag; setting it and calling requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use, so a
            // half-done update is never seen.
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
            // Takes and clears the flag in one locked step. Because the layout has no expressions,
            // the read value drives nothing further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Note: There are no bindings in this layout.
    }
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates activity_livescore_detail and returns this
        // binding type for it.
        return DataBindingUtil.<ActivityLivescoreDetailBinding>inflate(inflater, R.layout.activity_livescore_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout parameters reach the root.
        return bind(inflater.inflate(R.layout.activity_livescore_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLivescoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLivescoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so only a tree inflated from
        // activity_livescore_detail is wrapped.
        if (!"layout/activity_livescore_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLivescoreDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
