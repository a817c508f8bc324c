/*
 * Holds typed references to a second coupon panel: a LinearLayout named rootLayout, a title, a
 * description, an apply button and a content ConstraintLayout, each final and set once.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutCouponSecondBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * A subclass must pass views in this parameter order, which differs from the field
     * declarations.
     */
    public LayoutCouponSecondBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, TextView titleText, Button applyButton,
        TextView descriptionText, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.applyButton = applyButton;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
    }
}
