/*
 * Base type for a toolbar binding that exposes a ConstraintLayout, two separator views, back and
 * cart icons, title and subtitle texts and left and right LinearLayout sections as final fields.
 * The subclass casts each view from its binding array and passes them in this constructor's order,
 * which need not match the array order. No variables are declared, so the class adds only view
 * references to ViewDataBinding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutListingToolbarBinding extends ViewDataBinding {

    public LayoutListingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout
            , View firstSeparator, View secondSeparator, ImageView backIcon, TextView titleText
            , ImageView cartIcon, TextView subtitleText, LinearLayout leftSection, LinearLayout rightSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.cartIcon = cartIcon;
        this.subtitleText = subtitleText;
        this.leftSection = leftSection;
        this.rightSection = rightSection;
    }

    public final ConstraintLayout rootLayout;
    public final View firstSeparator;
    public final View secondSeparator;
    public final ImageView backIcon;
    public final TextView titleText;
    public final ImageView cartIcon;
    public final TextView subtitleText;
    public final LinearLayout leftSection;
    public final LinearLayout rightSection;
}
