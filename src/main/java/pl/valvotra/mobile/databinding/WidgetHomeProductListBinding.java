/*
 * Gives typed access to the home product list section: title and subtitle text, a product list, a
 * partial loading view, a content layout and a toggle loading view. Subclasses pass the views into
 * the constructor, whose parameter order differs from the field order. The static inflate methods
 * turn the home product list layout into a binding of this type through the data binding library.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class WidgetHomeProductListBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final PartialLoadingView loadingView;

    public final CustomRecyclerView productList;

    public final TextView subtitleView;

    public final TextView titleView;
    public final ToggleLoadingView toggleLoadingView;

    /**
     * Arguments are matched by position, not by name. Swapping titleView and subtitleView in a
     * caller would compile and silently mislabel the views.
     */
    public WidgetHomeProductListBinding(Object bindingComponent, View root, int localFieldCount
          ,TextView titleView
          ,PartialLoadingView loadingView
          ,CustomRecyclerView productList
          ,TextView subtitleView
          ,LinearLayout contentLayout
          ,ToggleLoadingView toggleLoadingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.productList = productList;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.toggleLoadingView = toggleLoadingView;
    }

    public static WidgetHomeProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param bindingComponent The binding component (or {@code null}).
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static WidgetHomeProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding created for this layout id, cast to this type.
        return (WidgetHomeProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_home_product_list, root, attachToRoot, bindingComponent);
    }
}
