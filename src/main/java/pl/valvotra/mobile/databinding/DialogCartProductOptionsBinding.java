/*
 * Exposes the five option texts of the cart-product options dialog as public fields. Its only
 * inflate method builds the binding from R.layout.dialog_cart_product_options without a parent
 * view.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class DialogCartProductOptionsBinding extends ViewDataBinding {
    public final TextView optionOneText;
    public final TextView optionTwoText;
    public final TextView optionThreeText;
    public final TextView optionFourText;
    public final TextView optionFiveText;

    /**
     * Views are taken by position and must match the subclass's super call order.
     */
    public DialogCartProductOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView optionOneText
        , TextView optionTwoText
        , TextView optionThreeText
        , TextView optionFourText
        , TextView optionFiveText
    ) {
        // Runs first so ViewDataBinding is set up before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
        this.optionFiveText = optionFiveText;
    }
    /**
     * Deprecated, and the only factory here, so the caller must supply a binding component.
     */
    @Deprecated
    public static DialogCartProductOptionsBinding inflate(
        LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and the
        // caller must add getRoot() to a parent itself.
        return (DialogCartProductOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_product_options, null, false, bindingComponent);
    }
}
