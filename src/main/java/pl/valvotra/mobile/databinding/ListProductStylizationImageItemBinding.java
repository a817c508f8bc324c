package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Holds the image item's single ImageView. Instances come from bind or an inflater, never from
 * direct construction.
 */
public abstract class ListProductStylizationImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ListProductStylizationImageItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ListProductStylizationImageItemBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(); callers that need another component
        // go through bindWithComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProductStylizationImageItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from R.layout.list_product_stylization_image_item; any other layout yields a
        // different binding class.
        return (ListProductStylizationImageItemBinding)bind(component, view, R.layout.list_product_stylization_image_item);
    }
}
