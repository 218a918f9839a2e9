/*
 * Stand-in for the data-binding runtime (android.databinding), which no registry serves.
 * The contract that the app's DataBinderMapperImpl fulfils: from a layout id and its inflated
 * root view to the binding class of that layout.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                  int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);
}
