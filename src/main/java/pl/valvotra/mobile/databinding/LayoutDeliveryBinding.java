/*
 * Holds typed references to a delivery option card: title and price texts, header and footer
 * LinearLayouts, a logo image and a RecyclerView of options. The root view is not among these
 * fields.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutDeliveryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;

    /**
     * Views must be passed in this parameter order, which differs from the field declarations; the
     * two TextViews or the two LinearLayouts would swap without a compile error if mixed up.
     */
    public LayoutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout headerLayout, ImageView logoImage,
        RecyclerView optionsList, LinearLayout footerLayout, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.optionsList = optionsList;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
    }
}
