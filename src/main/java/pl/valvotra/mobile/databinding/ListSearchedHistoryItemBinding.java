/*
 * Holds four views of one layout: two TextViews, a separator View and an ImageFilterButton from
 * androidx.constraintlayout.utils.widget. It also provides static bind entry points for views from
 * R.layout.list_searched_history_item.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSearchedHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;
    @NonNull
    public final View separator;
    /**
     * swipeButton is typed as ImageFilterButton, so the Impl casts its slot to that class.
     */
    @NonNull
    public final ImageFilterButton swipeButton;

    /**
     * Stores each view as passed; the order of the parameters here fixes the order in which
     * ListSearchedHistoryItemBindingImpl must cast its slots. _localFieldCount goes to
     * ViewDataBinding and is 0 from the Impl.
     */
    public ListSearchedHistoryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView description
        , TextView name
        , View separator
        , ImageFilterButton swipeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.name = name;
        this.separator = separator;
        this.swipeButton = swipeButton;
    }

    @NonNull
    public static ListSearchedHistoryItemBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSearchedHistoryItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.list_searched_history_item.
        return (ListSearchedHistoryItemBinding)bind(component, view, R.layout.list_searched_history_item);
    }
}
