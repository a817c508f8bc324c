/*
 * Base type for a payment row binding that holds a logo ImageView and a title TextView as final
 * fields, set once by the subclass constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPaymentBinding extends ViewDataBinding {

    public LayoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    public final ImageView logoImage;
    public final TextView titleText;
}
