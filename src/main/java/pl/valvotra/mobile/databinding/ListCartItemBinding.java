/*
 * Stores the child views of a cart item row as typed final fields, each set once in the
 * constructor, and obtains the binding for an already inflated root view through
 * ViewDataBinding.bind. Views arrive as constructor arguments in a fixed positional order, which
 * every subclass must match.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import pl.valvotra.mobile.R;

/**
 * Base binding for cart item layout list_cart_item with twenty child views. Its root is a LinearLayout, and it
 * includes a SwipeLayout.
 */
public abstract class ListCartItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandView;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout overlayLayout;
    /**
     * The only field typed outside the Android framework, so binding this layout needs the
     * com.daimajia.swipe library at runtime.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView priceView;
    /**
     * Typed as plain View, so a view of any class is accepted in this position.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView removeView;
    @NonNull
    public final ImageView favoriteView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView oldPriceView;
    @NonNull
    public final TextView totalView;

    /**
     * Parameter order is the contract with subclasses. Several neighbours share a type, such as
     * the three LinearLayouts, the three FrameLayouts, the three ImageViews and the TextViews, so
     * a swapped argument still compiles and silently puts a view in the wrong field.
     */
    public ListCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView brandView
        , LinearLayout actionsLayout
        , FrameLayout deleteLayout
        , LinearLayout contentLayout
        , FrameLayout overlayLayout
        , SwipeLayout swipeLayout
        , LinearLayout detailsLayout
        , ImageView badgeView
        , TextView discountView
        , TextView priceView
        , View dividerView
        , TextView quantityView
        , ImageView thumbnailView
        , TextView removeView
        , ImageView favoriteView
        , TextView nameView
        , FrameLayout imageFrame
        , TextView sizeView
        , TextView oldPriceView
        , TextView totalView
    ) {
        // Lets ViewDataBinding record the root, the component and the observed-field count before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandView = brandView;
        this.actionsLayout = actionsLayout;
        this.deleteLayout = deleteLayout;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.swipeLayout = swipeLayout;
        this.detailsLayout = detailsLayout;
        this.badgeView = badgeView;
        this.discountView = discountView;
        this.priceView = priceView;
        this.dividerView = dividerView;
        this.quantityView = quantityView;
        this.thumbnailView = thumbnailView;
        this.removeView = removeView;
        this.favoriteView = favoriteView;
        this.nameView = nameView;
        this.imageFrame = imageFrame;
        this.sizeView = sizeView;
        this.oldPriceView = oldPriceView;
        this.totalView = totalView;
    }

    @NonNull
    public static ListCartItemBinding bind(@NonNull View root) {
        // Fills in DataBindingUtil's default component for callers that have none.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCartItemBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes layout list_cart_item maps to this binding class.
        return (ListCartItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_cart_item);
    }
}
