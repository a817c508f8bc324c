/*
 * Holds the LogoLoadingLayout reference of an overlay layout, set once in the constructor after
 * the base binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.LogoLoadingLayout;

public abstract class LayoutRippleOverlayBinding extends ViewDataBinding {
    public final LogoLoadingLayout overlayLayout;

    public LayoutRippleOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LogoLoadingLayout overlayLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayLayout = overlayLayout;
    }

}
