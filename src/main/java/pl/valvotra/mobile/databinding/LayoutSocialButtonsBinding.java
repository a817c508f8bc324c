/*
 * Holds three IconButton references for a layout of social buttons, assigned in the constructor
 * after the base ViewDataBinding. It declares no variables and no inflate or bind helpers.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.IconButton;

public abstract class LayoutSocialButtonsBinding extends ViewDataBinding {
    public final IconButton facebookButton;
    public final IconButton googleButton;
    public final IconButton appleButton;

    public LayoutSocialButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconButton facebookButton, IconButton googleButton, IconButton appleButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.appleButton = appleButton;
    }
}
