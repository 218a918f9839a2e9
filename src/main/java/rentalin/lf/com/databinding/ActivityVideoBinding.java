/*
 * Base for the two activity_video variants. The static methods inflate the layout and hand the
 * root to bind(), which reads its tag and builds the matching subclass. Each subclass resolves its
 * own views and passes them up to the constructor here, so callers only see this base type and its
 * four public view fields.
 */
package rentalin.lf.com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;

/**
 * Views of activity_video. The layout has a portrait and a landscape variant; both carry the same
 * ids, so the fields live here and each variant's binding (ActivityVideoBindingImpl,
 * ActivityVideoBindingLandImpl) fills them from its own layout.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonPlay;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView imagen;

    @NonNull
    public final AppCompatTextView titulo;

    /**
     * The subclasses pass 0 as localFieldCount, so no observable fields are tracked; the view
     * references are stored as given, with no check.
     */
    protected ActivityVideoBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   AppCompatButton buttonPlay,
                                   AppCompatTextView description, AppCompatImageView imagen,
                                   AppCompatTextView titulo) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPlay = buttonPlay;
        this.description = description;
        this.imagen = imagen;
        this.titulo = titulo;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The resource system picks the portrait or landscape file for the current configuration,
        // so the cast is to this base rather than to a subclass.
        return (ActivityVideoBinding) DataBindingUtil.<ActivityVideoBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, then routes through bind() so the variant is chosen by tag on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_video, null, false), component);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag tells which variant was inflated, as in DataBinderMapperImpl.
     */
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For example, a view inflated from layout-land carries the first tag and gets
        // ActivityVideoBindingLandImpl, a portrait one gets ActivityVideoBindingImpl, and any
        // other tag, null included, reaches the exception.
        if ("layout-land/activity_video_0".equals(view.getTag())) {
            return new ActivityVideoBindingLandImpl(component, view);
        }
        if ("layout/activity_video_0".equals(view.getTag())) {
            return new ActivityVideoBindingImpl(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
