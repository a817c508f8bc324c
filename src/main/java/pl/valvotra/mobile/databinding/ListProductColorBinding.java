/*
 * Exposes the colorView and colorSpecialIcon views of the list_product_color layout as final
 * fields. Static bind methods attach a binding to a view already inflated from that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListProductColorBinding extends ViewDataBinding {

    public final View colorView;

    public final ImageView colorSpecialIcon;

    public ListProductColorBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorView, ImageView colorSpecialIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
        this.colorSpecialIcon = colorSpecialIcon;
    }

    public static ListProductColorBinding bind(View view) {
        // Uses the default component, so callers pass only the view; the cast in bindWithComponent
        // relies on the layout id selecting this type.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProductColorBinding bindWithComponent(View view, Object component) {
        return (ListProductColorBinding) ViewDataBinding.bind(component, view, R.layout.list_product_color);
    }
}
