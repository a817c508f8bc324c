/*
 * Holds typed references to the views of a coupon panel: a Lottie animation view, a content
 * ConstraintLayout, three row texts with two row LinearLayouts, and a footer text. The fields are
 * final and assigned once by the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutCouponFirstBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView firstRowText;
    @NonNull
    public final LinearLayout firstRowLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView secondRowText;
    @NonNull
    public final LinearLayout secondRowLayout;
    @NonNull
    public final TextView thirdRowText;

    /**
     * Parameters follow an order unlike the field declarations. A subclass must match it, or
     * same-typed views such as the row texts and the footer text end up in the wrong fields
     * without a compile error.
     */
    public LayoutCouponFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, LinearLayout firstRowLayout, TextView firstRowText,
        LinearLayout secondRowLayout, TextView secondRowText, ConstraintLayout contentLayout,
        TextView thirdRowText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.firstRowLayout = firstRowLayout;
        this.firstRowText = firstRowText;
        this.secondRowLayout = secondRowLayout;
        this.secondRowText = secondRowText;
        this.contentLayout = contentLayout;
        this.thirdRowText = thirdRowText;
        this.footerText = footerText;
    }
}
