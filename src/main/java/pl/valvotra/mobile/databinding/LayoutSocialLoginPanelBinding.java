/*
 * Declares a panel made of a title TextView and an included social-buttons layout. The included
 * layout's own binding object is kept in socialButtons, so callers reach its buttons through it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSocialLoginPanelBinding extends ViewDataBinding {
    public final LayoutSocialButtonsBinding socialButtons;
    public final TextView titleView;

    public LayoutSocialLoginPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutSocialButtonsBinding socialButtons, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialButtons = socialButtons;
        this.titleView = titleView;
    }

}
