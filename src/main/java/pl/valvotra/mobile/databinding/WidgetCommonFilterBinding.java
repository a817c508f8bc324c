/*
 * Holds the title, subtitle, list and divider views of a generic filter widget together with the
 * FilterViewModel bound to it. A subclass supplies setViewModel and fills the shared model field
 * that getViewModel returns.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public abstract class WidgetCommonFilterBinding extends ViewDataBinding {
    public FilterViewModel mViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;

    /**
     * The divider parameter ends up in dividerView; all four views arrive already resolved from
     * the layout.
     */
    public WidgetCommonFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView titleView, TextView subtitleView,
                                        RecyclerView recyclerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.dividerView = divider;
    }

    public abstract void setViewModel(@Nullable FilterViewModel vm);


    public FilterViewModel getViewModel() {

      return mViewModel;

    }
}
