/*
 * Holds the title, image and list views of a color filter widget plus the FilterViewModel bound to
 * it. The view fields are fixed at construction, while the model is stored later by the subclass's
 * setViewModel and read back through getViewModel.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public abstract class WidgetColorFilterBinding extends ViewDataBinding {
    /**
     * Null until a model is set; getViewModel returns it unchanged.
     */
    public FilterViewModel mViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;

    public WidgetColorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleView, RecyclerView recyclerView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable FilterViewModel vm);


    public FilterViewModel getViewModel() {

      return mViewModel;

    }
}
