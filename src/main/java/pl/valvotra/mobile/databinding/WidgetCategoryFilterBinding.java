/*
 * Holds the title and subtitle views of a filter widget together with the FilterViewModel bound to
 * it. A subclass decides how setViewModel stores the model, and getViewModel reads the shared
 * field back.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public abstract class WidgetCategoryFilterBinding extends ViewDataBinding {
    /**
     * Null until setViewModel, called directly or through setVariable, assigns it.
     */
    public FilterViewModel mViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public WidgetCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable FilterViewModel vm);


    public FilterViewModel getViewModel() {

      return mViewModel;

    }
}
