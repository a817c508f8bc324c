/*
 * Abstract binding with no views or variables of its own; its constructor only forwards its
 * arguments to ViewDataBinding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckoutDeliveryMapBinding extends ViewDataBinding {
    public FragmentCheckoutDeliveryMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
