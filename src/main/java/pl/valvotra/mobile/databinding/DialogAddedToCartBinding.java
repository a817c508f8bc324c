/*
 * Holds typed references to the views of the added-to-cart dialog so callers can reach them
 * without lookups. The constructor takes the binding component, root view and local field count
 * for ViewDataBinding, plus eighteen views in a fixed order, and stores each one in a public final
 * field. The class is abstract, so a subclass has to find the views and pass them in.
 * DialogAddedToCartBindingImpl does this from its bindings array. No variables or binding logic
 * are declared here.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;

public abstract class DialogAddedToCartBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it keeps pointing at the same view
     * for the life of the binding.
     */
    public final FrameLayout frameContainer;
    public final TextView headerText;
    public final PartialLoadingView loadingView;
    public final CustomRecyclerView recyclerView;
    public final TextView subtitleText;
    public final LinearLayout itemsContainer;
    public final Button checkoutButton;
    public final ImageView closeImage;
    public final TextView totalText;
    public final Button secondaryButton;
    public final RelativeLayout footerLayout;
    public final TextView priceText;
    public final TextView labelText;
    public final ImageView productImage;
    /**
     * The top-level view of the layout. The subclass passes its bindings[0] here and then clears
     * this view's tag.
     */
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView messageText;
    public final TextView actionText;

    /**
     * Views are matched by position only. Swapping two arguments of the same type, such as two
     * TextViews, still compiles but binds the wrong view to a field, so this order and the
     * subclass's super call must change together.
     */
    public DialogAddedToCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , TextView headerText
        , PartialLoadingView loadingView
        , CustomRecyclerView recyclerView
        , TextView subtitleText
        , LinearLayout itemsContainer
        , Button checkoutButton
        , ImageView closeImage
        , TextView totalText
        , Button secondaryButton
        , RelativeLayout footerLayout
        , TextView priceText
        , TextView labelText
        , ImageView productImage
        , ConstraintLayout rootLayout
        , NestedScrollView scrollView
        , TextView messageText
        , TextView actionText
    ) {
        // Java requires this call first, so ViewDataBinding records the component, root and field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.headerText = headerText;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.itemsContainer = itemsContainer;
        this.checkoutButton = checkoutButton;
        this.closeImage = closeImage;
        this.totalText = totalText;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.labelText = labelText;
        this.productImage = productImage;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.actionText = actionText;
    }

}
