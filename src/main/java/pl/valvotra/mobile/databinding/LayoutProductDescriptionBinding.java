/*
 * Base type for the product description binding. It holds twenty views of the product screen as
 * final fields, from the image, price, brand and name texts to the size, color and description
 * sections, plus one bindable variable, the ProductViewModel. The subclass passes the views in
 * this constructor's order and implements setViewModel(), which there stores the model in
 * mViewModel and schedules a rebind so the bound texts are recomputed. getViewModel() only reads
 * that field, so it gives null until a model is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.product.overview.ProductViewModel;

public abstract class LayoutProductDescriptionBinding extends ViewDataBinding {

    public LayoutProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage
            , TextView priceText, TextView oldPriceText, TextView discountText
            , TextView brandText, LinearLayout sizeSection, TextView sizeTitle, LinearLayout colorSection
            , TextView colorTitle, LinearLayout descriptionSection, TextView descriptionTitle, TextView descriptionText
            , TextView materialText, ImageView wishlistIcon, TextView shippingText, TextView deliveryText
            , TextView nameText, TextView stockText, TextView sizeGuideText, TextView careText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.brandText = brandText;
        this.sizeSection = sizeSection;
        this.sizeTitle = sizeTitle;
        this.colorSection = colorSection;
        this.colorTitle = colorTitle;
        this.descriptionSection = descriptionSection;
        this.descriptionTitle = descriptionTitle;
        this.descriptionText = descriptionText;
        this.materialText = materialText;
        this.wishlistIcon = wishlistIcon;
        this.shippingText = shippingText;
        this.deliveryText = deliveryText;
        this.nameText = nameText;
        this.stockText = stockText;
        this.sizeGuideText = sizeGuideText;
        this.careText = careText;
    }

    public final ImageView productImage;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView discountText;
    public final TextView brandText;
    public final LinearLayout sizeSection;
    public final TextView sizeTitle;
    public final LinearLayout colorSection;
    public final TextView colorTitle;
    public final LinearLayout descriptionSection;
    public final TextView descriptionTitle;
    public final TextView descriptionText;
    public final TextView materialText;
    public final ImageView wishlistIcon;
    public final TextView shippingText;
    public final TextView deliveryText;
    public final TextView nameText;
    public final TextView stockText;
    public final TextView sizeGuideText;
    public final TextView careText;
    /**
     * Written by setViewModel() in the subclass; executeBindings() reads it once per pass, so a
     * model set during a pass is picked up by the rebind that setViewModel() requests.
     */
    public ProductViewModel mViewModel;

    /**
     * The shown implementation accepts null, which makes the next pass set the bound texts from
     * null values.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
      return mViewModel;
    }
}
