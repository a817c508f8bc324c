/*
 * Exposes four views of list_product_description_text as final fields: a TextView, two ImageViews
 * and a ConstraintLayout container. Static methods bind an inflated view of that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListProductDescriptionTextBinding extends ViewDataBinding {

    public final TextView descriptionTv;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final ConstraintLayout dataContainer;

    /**
     * Only stores the views; the field count goes straight to ViewDataBinding, and the Impl passes
     * 0 since its onFieldChange() tracks nothing.
     */
    public ListProductDescriptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionTv, ImageView leftImage, ImageView rightImage, ConstraintLayout dataContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTv = descriptionTv;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.dataContainer = dataContainer;
    }

    /**
     * Entry point for callers without a custom component; it delegates with the default one.
     */
    public static ListProductDescriptionTextBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProductDescriptionTextBinding bindWithComponent(View view, Object component) {
        return (ListProductDescriptionTextBinding) ViewDataBinding.bind(component, view, R.layout.list_product_description_text);
    }
}
