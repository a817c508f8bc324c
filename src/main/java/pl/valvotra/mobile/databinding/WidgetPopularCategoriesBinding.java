/*
 * Exposes the title text and a CustomRecyclerView list of the widget_popular_categories layout and
 * inflates that layout into a new binding. The abstract class only keeps the two references handed
 * to its constructor, where the list comes before the title. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id. The three-argument overload uses the
 * default binding component.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public abstract class WidgetPopularCategoriesBinding extends ViewDataBinding {
    public final TextView titleText;

    public final CustomRecyclerView categoriesList;

    /**
     * The list is the first view argument and the title the second; each is stored by name.
     */
    public WidgetPopularCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CustomRecyclerView categoriesList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.categoriesList = categoriesList;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root.
     */
    public static WidgetPopularCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetPopularCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_popular_categories, root, attachToRoot, component);
    }
}
