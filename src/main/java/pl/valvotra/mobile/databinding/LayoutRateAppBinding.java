/*
 * Declares ten view references for a rate-app layout and offers static inflate helpers that create
 * the binding from the layout resource. Each helper goes through ViewDataBinding.inflateInternal
 * with R.layout.layout_rate_app, and the short form supplies DataBindingUtil's default component.
 * The constructor stores every view in a final field once the base binding is set up.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class LayoutRateAppBinding extends ViewDataBinding {
    public final Button rateButton;
    public final LinearLayout ratingStarsLayout;
    public final Button closeButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final LinearLayout starsLayout;
    public final ImageView appIconView;
    public final ConstraintLayout ratingLayout;
    public final ImageView closeIconView;
    public final TextView messageView;

    public LayoutRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button rateButton, LinearLayout ratingStarsLayout, Button closeButton
        , ConstraintLayout contentLayout, TextView titleView, LinearLayout starsLayout
        , ImageView appIconView, ConstraintLayout ratingLayout, ImageView closeIconView
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateButton = rateButton;
        this.ratingStarsLayout = ratingStarsLayout;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.starsLayout = starsLayout;
        this.appIconView = appIconView;
        this.ratingLayout = ratingLayout;
        this.closeIconView = closeIconView;
        this.messageView = messageView;
    }

    /**
     * Inflates with the default component. attachToRoot has the LayoutInflater meaning: when true,
     * the new view is added to root.
     */
    public static LayoutRateAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRateAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Deprecated overload that takes an explicit component. The generic inflateInternal
        // returns the binding typed by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rate_app, root, attachToRoot, component);
    }
}
