/*
 * Base type for a delivery header layout binding that exposes no views or variables of its own.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCartTopDeliveryBinding extends ViewDataBinding {

	public LayoutCartTopDeliveryBinding(Object _bindingComponent, 
		View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
