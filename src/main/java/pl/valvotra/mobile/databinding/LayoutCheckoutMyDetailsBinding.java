/*
 * Holds typed references to the views of a checkout details card: a title, a subtitle, an action
 * button and the binding of a nested edit form. All four fields are final and are set once through
 * the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutCheckoutMyDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LayoutCheckoutMyDetailsEditBinding editLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * views in this parameter order.
     */
    public LayoutCheckoutMyDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutCheckoutMyDetailsEditBinding editLayout, Button actionButton,
        TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
