/*
 * Base binding for a cart-content layout. It holds final references to five image views and two
 * text views, supplied by the implementation after it maps the inflated view tree. The constructor
 * only stores these references and forwards localFieldCount to ViewDataBinding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCheckoutCartContentBinding extends ViewDataBinding {

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final TextView titleText;
    public final TextView priceText;

    /**
     * The implementation passes 0 for localFieldCount because it observes nothing. The views
     * arrive in the order it casts them from its bindings array, with priceText coming from slot
     * 1.
     */
    public LayoutCheckoutCartContentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageFirst,
            ImageView imageSecond,
            ImageView imageThird,
            ImageView imageFourth,
            ImageView imageFifth,
            TextView titleText,
            TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.titleText = titleText;
        this.priceText = priceText;
    }

}
