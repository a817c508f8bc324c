/*
 * Declares the view references for a layout that has a toolbar, a scroll area, buttons, a progress
 * view and a loading view; a concrete subclass fills them. Every reference is final and set once,
 * in the constructor, from the arguments a subclass passes. The constructor's parameter order, not
 * the field order, is the contract a subclass must follow. The component, root and local field
 * count go unchanged to ViewDataBinding.
 */
package pl.valvotra.mobile.databinding;

import androidx.annotation.NonNull;

/**
 * The class is abstract, so only a subclass that can locate the views can build it. It holds no
 * binding logic of its own.
 */
public abstract class FragmentClubProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbarView;

    @NonNull
    public final android.widget.Button primaryButton;

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.TeldaTraProgressView statusProgressView;

    @NonNull
    public final android.widget.RelativeLayout promoLayout;

    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.loading.LoadingView loadingView;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.ImageView badgeImage;

    @NonNull
    public final android.widget.ImageView arrowImage;

    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.TextView valueText;

    @NonNull
    public final android.widget.TextView footerText;

    @NonNull
    public final android.widget.Button secondaryButton;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.LinearLayout actionsLayout;

/**
 * The views arrive in an order that differs from the field declarations; for example, iconImage is
 * the second argument but is declared much later. A subclass that swaps two arguments of the same
 * type, such as two TextViews, still compiles but wires the wrong views, so check each position
 * against this list.
 */
public FragmentClubProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout bottomLayout
, android.widget.ImageView iconImage
, android.widget.TextView titleText
, android.widget.TextView subtitleText
, android.widget.ScrollView scrollView
, android.widget.TextView descriptionText
, android.widget.TextView footerText
, android.widget.Button primaryButton
, pl.valvotra.mobile.ui.widgets.loading.LoadingView loadingView
, android.widget.ImageView badgeImage
, android.widget.TextView labelText
, android.widget.TextView valueText
, android.view.View dividerView
, android.widget.ImageView arrowImage
, android.widget.TextView detailText
, android.widget.Button secondaryButton
, android.widget.LinearLayout actionsLayout
, pl.valvotra.mobile.ui.widgets.TeldaTraProgressView statusProgressView
, androidx.constraintlayout.widget.ConstraintLayout headerLayout
, android.widget.TextView amountText
, androidx.cardview.widget.CardView cardView
, androidx.constraintlayout.widget.ConstraintLayout constraintRoot
, pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbarView
, android.widget.ImageView logoImage
, android.widget.RelativeLayout promoLayout
, android.widget.TextView hintText
, android.widget.TextView priceText
, android.widget.RelativeLayout footerLayout
) {
        // Java requires the superclass to be set up first. It receives the component, root and
        // local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
            // The fields are final, so these are their only writes. A null argument stays null
            // here despite the @NonNull marks, because those annotations are not checked at
            // runtime.
            this.bottomLayout = bottomLayout;
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.scrollView = scrollView;
            this.descriptionText = descriptionText;
            this.footerText = footerText;
            this.primaryButton = primaryButton;
            this.loadingView = loadingView;
            this.badgeImage = badgeImage;
            this.labelText = labelText;
            this.valueText = valueText;
            this.dividerView = dividerView;
            this.arrowImage = arrowImage;
            this.detailText = detailText;
            this.secondaryButton = secondaryButton;
            this.actionsLayout = actionsLayout;
            this.statusProgressView = statusProgressView;
            this.headerLayout = headerLayout;
            this.amountText = amountText;
            this.cardView = cardView;
            this.constraintRoot = constraintRoot;
            this.toolbarView = toolbarView;
            this.logoImage = logoImage;
            this.promoLayout = promoLayout;
            this.hintText = hintText;
            this.priceText = priceText;
            this.footerLayout = footerLayout;
    }

}
