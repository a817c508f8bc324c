/*
 * Base type for the binding of a layout holding a TextView and a LinearLayout container, kept as
 * final fields that the subclass constructor fills; the local field count goes straight to
 * ViewDataBinding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDifferentPricesTextBinding extends ViewDataBinding {

    public LayoutDifferentPricesTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text
            , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.container = container;
    }

    public final TextView text;
    public final LinearLayout container;
}
