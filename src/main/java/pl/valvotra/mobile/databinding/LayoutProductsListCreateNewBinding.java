/*
 * Holds the single ImageButton reference of a create-new layout, stored once the base
 * ViewDataBinding has been initialised by the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutProductsListCreateNewBinding extends ViewDataBinding {
    public final ImageButton createButton;

    public LayoutProductsListCreateNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton createButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createButton = createButton;
    }
}
