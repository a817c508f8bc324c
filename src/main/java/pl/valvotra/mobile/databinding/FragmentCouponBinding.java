/*
 * Holds the views of a layout that includes two sub-layouts. The header image, content layout and
 * scroll view are plain views, while firstCouponBinding and secondCouponBinding are whole binding
 * objects, so views inside the included layouts are reached through them. All five fields are
 * final and set once in the constructor.
 */
package pl.valvotra.mobile.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentCouponBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final pl.valvotra.mobile.databinding.LayoutCouponFirstBinding firstCouponBinding;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final pl.valvotra.mobile.databinding.LayoutCouponSecondBinding secondCouponBinding;

/**
 * The included bindings arrive already built, as the second and fifth arguments.
 */
public FragmentCouponBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.ImageView headerImage
, pl.valvotra.mobile.databinding.LayoutCouponFirstBinding firstCouponBinding
, android.widget.LinearLayout contentLayout
, androidx.core.widget.NestedScrollView scrollView
, pl.valvotra.mobile.databinding.LayoutCouponSecondBinding secondCouponBinding
) {
        super(_bindingComponent, _root, _localFieldCount);
            this.headerImage = headerImage;
            this.firstCouponBinding = firstCouponBinding;
            this.contentLayout = contentLayout;
            this.scrollView = scrollView;
            this.secondCouponBinding = secondCouponBinding;
    }

}
