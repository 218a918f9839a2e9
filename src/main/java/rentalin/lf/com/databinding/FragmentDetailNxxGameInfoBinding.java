/*
 * Gives typed, direct access to the 35 views of the fragment_detail_nxx_game_info layout: a root
 * SwipeRefreshLayout, a scrolling area, a grid of text and image cells, two separators and two
 * RecyclerViews. Every inflate and bind entry point ends in the constructor. The constructor has
 * mapBindings walk the inflated tree once, filling a 35-slot array, and then casts each slot into
 * a public final field. The layout declares no binding variables. As a result, mDirtyFlags only
 * records whether a rebind is pending, and executeBindings clears that record without writing to
 * any view.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import rentalin.lf.com.R;

public class FragmentDetailNxxGameInfoBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 1 to 34 here, with slot 0 kept
     * for the root. For example, R.id.firstPointAway maps to 8, so the constructor reads
     * bindings[8] for that field. If a slot here and the matching index in the constructor stop
     * agreeing, the cast throws ClassCastException or wires the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollview, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tableResults, 3);
        sViewsWithIds.put(R.id.otPointHeader, 4);
        sViewsWithIds.put(R.id.secOtPointHeader, 5);
        sViewsWithIds.put(R.id.resultAwayIcon, 6);
        sViewsWithIds.put(R.id.resultAwayName, 7);
        sViewsWithIds.put(R.id.firstPointAway, 8);
        sViewsWithIds.put(R.id.secondPointAway, 9);
        sViewsWithIds.put(R.id.thirdPointAway, 10);
        sViewsWithIds.put(R.id.fourthPointAway, 11);
        sViewsWithIds.put(R.id.otPointAway, 12);
        sViewsWithIds.put(R.id.secOtPointAway, 13);
        sViewsWithIds.put(R.id.totalPointAway, 14);
        sViewsWithIds.put(R.id.resultHomeIcon, 15);
        sViewsWithIds.put(R.id.resultHomeName, 16);
        sViewsWithIds.put(R.id.firstPointHome, 17);
        sViewsWithIds.put(R.id.secondPointHome, 18);
        sViewsWithIds.put(R.id.thirdPointHome, 19);
        sViewsWithIds.put(R.id.fourthPointHome, 20);
        sViewsWithIds.put(R.id.otPointHome, 21);
        sViewsWithIds.put(R.id.secOtPointHome, 22);
        sViewsWithIds.put(R.id.totalPointHome, 23);
        sViewsWithIds.put(R.id.infoExtra, 24);
        sViewsWithIds.put(R.id.venueInfo, 25);
        sViewsWithIds.put(R.id.tvInfo, 26);
        sViewsWithIds.put(R.id.news, 27);
        sViewsWithIds.put(R.id.firstSeparator, 28);
        sViewsWithIds.put(R.id.titleNews, 29);
        sViewsWithIds.put(R.id.recyclerviewNews, 30);
        sViewsWithIds.put(R.id.videos, 31);
        sViewsWithIds.put(R.id.secondSeparator, 32);
        sViewsWithIds.put(R.id.titleVideos, 33);
        sViewsWithIds.put(R.id.recyclerviewVideos, 34);
    }
    // views
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final AppCompatTextView firstPointAway;
    @NonNull
    public final AppCompatTextView firstPointHome;
    @NonNull
    public final RelativeLayout firstSeparator;
    @NonNull
    public final AppCompatTextView fourthPointAway;
    @NonNull
    public final AppCompatTextView fourthPointHome;
    @NonNull
    public final LinearLayout infoExtra;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final RelativeLayout news;
    @NonNull
    public final AppCompatTextView otPointAway;
    @NonNull
    public final AppCompatTextView otPointHeader;
    @NonNull
    public final AppCompatTextView otPointHome;
    @NonNull
    public final RecyclerView recyclerviewNews;
    @NonNull
    public final RecyclerView recyclerviewVideos;
    @NonNull
    public final AppCompatImageView resultAwayIcon;
    @NonNull
    public final AppCompatTextView resultAwayName;
    @NonNull
    public final AppCompatImageView resultHomeIcon;
    @NonNull
    public final AppCompatTextView resultHomeName;
    @NonNull
    public final AppCompatTextView secOtPointAway;
    @NonNull
    public final AppCompatTextView secOtPointHeader;
    @NonNull
    public final AppCompatTextView secOtPointHome;
    @NonNull
    public final AppCompatTextView secondPointAway;
    @NonNull
    public final AppCompatTextView secondPointHome;
    @NonNull
    public final RelativeLayout secondSeparator;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout tableResults;
    @NonNull
    public final AppCompatTextView thirdPointAway;
    @NonNull
    public final AppCompatTextView thirdPointHome;
    @NonNull
    public final AppCompatTextView titleNews;
    @NonNull
    public final AppCompatTextView titleVideos;
    @NonNull
    public final AppCompatTextView totalPointAway;
    @NonNull
    public final AppCompatTextView totalPointHome;
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final AppCompatTextView venueInfo;
    @NonNull
    public final RelativeLayout videos;


    /**
     * Starts with every bit set (-1L), so the binding already counts as pending before
     * invalidateAll runs. Afterwards only bit 0x1 is ever written, and every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the number of observable local fields. It is 0 because nothing in
     * this layout is observed.
     */
    public FragmentDetailNxxGameInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0);

        // The 35 is the array length and must be larger than the highest slot (34). A listed id
        // that is absent from the layout leaves its slot null, even though the field is marked
        // @NonNull.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds );


        this.content = (RelativeLayout) bindings[2];
        this.firstPointAway = (AppCompatTextView) bindings[8];
        this.firstPointHome = (AppCompatTextView) bindings[17];
        this.firstSeparator = (RelativeLayout) bindings[28];
        this.fourthPointAway = (AppCompatTextView) bindings[11];
        this.fourthPointHome = (AppCompatTextView) bindings[20];
        this.infoExtra = (LinearLayout) bindings[24];
        this.nestedScrollview = (NestedScrollView) bindings[1];
        this.news = (RelativeLayout) bindings[27];
        this.otPointAway = (AppCompatTextView) bindings[12];
        this.otPointHeader = (AppCompatTextView) bindings[4];
        this.otPointHome = (AppCompatTextView) bindings[21];
        this.recyclerviewNews = (RecyclerView) bindings[30];
        this.recyclerviewVideos = (RecyclerView) bindings[34];
        this.resultAwayIcon = (AppCompatImageView) bindings[6];
        this.resultAwayName = (AppCompatTextView) bindings[7];
        this.resultHomeIcon = (AppCompatImageView) bindings[15];
        this.resultHomeName = (AppCompatTextView) bindings[16];
        this.secOtPointAway = (AppCompatTextView) bindings[13];
        this.secOtPointHeader = (AppCompatTextView) bindings[5];
        this.secOtPointHome = (AppCompatTextView) bindings[22];
        this.secondPointAway = (AppCompatTextView) bindings[9];
        this.secondPointHome = (AppCompatTextView) bindings[18];
        this.secondSeparator = (RelativeLayout) bindings[32];
        // The root view is always slot 0, which is why its id needs no entry in sViewsWithIds.
        // Clearing its tag removes the layout marker that bind() checked.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        this.tableResults = (LinearLayout) bindings[3];
        this.thirdPointAway = (AppCompatTextView) bindings[10];
        this.thirdPointHome = (AppCompatTextView) bindings[19];
        this.titleNews = (AppCompatTextView) bindings[29];
        this.titleVideos = (AppCompatTextView) bindings[33];
        this.totalPointAway = (AppCompatTextView) bindings[14];
        this.totalPointHome = (AppCompatTextView) bindings[23];
        this.tvInfo = (AppCompatTextView) bindings[26];
        this.venueInfo = (AppCompatTextView) bindings[25];
        this.videos = (RelativeLayout) bindings[31];

        // Stores this binding on the root view, so DataBindingUtil can later find the binding from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. Setting 0x1 is enough to make
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules an executeBindings pass for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both -1L and 0x1 are
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so the value is ignored and every id is reported as
            // handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock used by invalidateAll, so a concurrent
        // invalidate is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and returns
     * the binding it creates for the inflated view.
     */
    @NonNull
    public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNxxGameInfoBinding)DataBindingUtil.<FragmentDetailNxxGameInfoBinding>inflate(inflater, R.layout.fragment_detail_nxx_game_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout_ attributes become no LayoutParams.
        // The detached view then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_detail_nxx_game_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDetailNxxGameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNxxGameInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's marker string. A null tag or a view from another
        // layout throws here, before any cast in the constructor can fail.
        if (!"layout/fragment_detail_nxx_game_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailNxxGameInfoBinding(bindingComponent, view);
    }
}
