/*
 * Holds typed references to a payment section: the root LinearLayout, the title, subtitle and
 * summary texts, and a RecyclerView for the payment list. The fields are final and set once by the
 * constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCheckoutPaymentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView paymentList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;

    /**
     * A subclass must pass views in this parameter order, which differs from the field
     * declarations.
     */
    public LayoutCheckoutPaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, TextView titleText, TextView subtitleText,
        TextView summaryText, RecyclerView paymentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.paymentList = paymentList;
    }
}
