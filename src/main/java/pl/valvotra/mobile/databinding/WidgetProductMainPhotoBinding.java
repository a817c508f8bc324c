/*
 * Declares the views of the product main photo widget: an image pager, a lines indicator, three
 * blur overlays, two buttons, several icons and texts, and an included rounded cart icon binding.
 * The subclass passes twenty-one values positionally to the constructor, which copies each into a
 * final field. The static inflate helpers build the binding from
 * R.layout.widget_product_main_photo, the three-argument form forwarding to the four-argument form
 * with the default component.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.shared.pager.ImageUltraViewPager;
import pl.valvotra.mobile.ui.widgets.LinesIndicatorView;

public abstract class WidgetProductMainPhotoBinding extends ViewDataBinding {

    public final ImageView mainImageView;
    public final FrameLayout mainImageContainer;
    public final ConstraintLayout contentLayout;
    public final Button primaryButton;
    public final ImageView wishlistIcon;
    public final Button secondaryButton;
    /**
     * blurOverlay, blurOverlayBottom and blurOverlayTop are three distinct views, filled by the
     * subclass from slots 13, 11 and 9.
     */
    public final BlurView blurOverlay;
    public final ImageView shareIcon;
    public final LinesIndicatorView linesIndicator;
    public final ImageView zoomIcon;
    public final ConstraintLayout badgeLayout;
    /**
     * Unlike the other fields this is a child binding, not a view; the subclass registers it as a
     * contained binding and forwards lifecycle, invalidation and execution to it.
     */
    public final LayoutCartIconRoundedBinding cartIconLayout;
    public final ImageUltraViewPager imagePager;
    public final TextView badgeText;
    public final ConstraintLayout priceLayout;
    public final ImageView discountIcon;
    public final BlurView blurOverlayBottom;
    public final ImageView thumbnailIcon;
    public final BlurView blurOverlayTop;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Several parameter names differ from the fields they fill, so go by position: sizeListIcon
     * becomes badgeText, sizeListButton becomes priceLayout, starIcon becomes discountIcon,
     * sortIcon becomes thumbnailIcon, priceText becomes titleText and brandText becomes
     * subtitleText.
     */
    public WidgetProductMainPhotoBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView mainImageView
            , FrameLayout mainImageContainer
            , ConstraintLayout contentLayout
            , Button primaryButton
            , ImageView wishlistIcon
            , Button secondaryButton
            , BlurView blurOverlay
            , ImageView shareIcon
            , LinesIndicatorView linesIndicator
            , ImageView zoomIcon
            , ConstraintLayout badgeLayout
            , LayoutCartIconRoundedBinding cartIconLayout
            , ImageUltraViewPager imagePager
            , TextView sizeListIcon
            , ConstraintLayout sizeListButton
            , ImageView starIcon
            , BlurView blurOverlayBottom
            , ImageView sortIcon
            , BlurView blurOverlayTop
            , TextView priceText
            , TextView brandText
    ) {
        // The base class sizes its table of observed fields from localFieldCount before any field
        // below is assigned.
        super(bindingComponent, root, localFieldCount);
        this.mainImageView = mainImageView;
        this.mainImageContainer = mainImageContainer;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.wishlistIcon = wishlistIcon;
        this.secondaryButton = secondaryButton;
        this.blurOverlay = blurOverlay;
        this.shareIcon = shareIcon;
        this.linesIndicator = linesIndicator;
        this.zoomIcon = zoomIcon;
        this.badgeLayout = badgeLayout;
        // Stored as given; the subclass then hands this same instance to setContainedBinding.
        this.cartIconLayout = cartIconLayout;
        this.imagePager = imagePager;
        this.badgeText = sizeListIcon;
        this.priceLayout = sizeListButton;
        this.discountIcon = starIcon;
        this.blurOverlayBottom = blurOverlayBottom;
        this.thumbnailIcon = sortIcon;
        this.blurOverlayTop = blurOverlayTop;
        this.titleText = priceText;
        this.subtitleText = brandText;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static WidgetProductMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetProductMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding that inflateInternal creates for this layout id, cast to the
        // abstract type; the component may be null.
        return (WidgetProductMainPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_product_main_photo, root, attachToRoot, bindingComponent);
    }

}
