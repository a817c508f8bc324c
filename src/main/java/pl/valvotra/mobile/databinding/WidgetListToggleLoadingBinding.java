/*
 * Exposes the RecyclerView of the list toggle loading layout and inflates that layout into a
 * binding of this type. Both inflate methods end in one library call keyed by the layout id.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public abstract class WidgetListToggleLoadingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public WidgetListToggleLoadingBinding(Object bindingComponent, View root, int localFieldCount
          ,RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static WidgetListToggleLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component (or {@code null}).
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static WidgetListToggleLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the layout id maps to another binding class.
        return (WidgetListToggleLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_toggle_loading, root, attachToRoot, bindingComponent);
    }
}
