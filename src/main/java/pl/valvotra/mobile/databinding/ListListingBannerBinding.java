/*
 * Binds an already-inflated list_listing_banner view and exposes its single ImageView. bind adds
 * the default component, and bindWithComponent casts the result of ViewDataBinding.bind for that
 * layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListListingBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Stores the image view that the subclass located.
     */
    public ListListingBannerBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ListListingBannerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListListingBannerBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Relies on the layout id mapping to this binding class for the cast.
        return (ListListingBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_listing_banner);
    }
}
