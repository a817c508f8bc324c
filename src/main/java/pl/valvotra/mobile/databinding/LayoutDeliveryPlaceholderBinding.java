/*
 * Holds final references to the title and subtitle TextViews of a delivery placeholder; both are
 * set once by the constructor, which takes them in title, subtitle order.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutDeliveryPlaceholderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public LayoutDeliveryPlaceholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
