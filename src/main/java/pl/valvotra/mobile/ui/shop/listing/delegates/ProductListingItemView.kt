/*
 * Product tile for listings that inflates its layout into itself at construction and fills it from
 * a CategoryProduct in bind. bind sets title and label visibility, name, prices, the favourite
 * checkbox, the image chosen by position, and the badge. Taps go back through the onClickItem and
 * onClickFavourite callbacks. The title and label are shown or hidden in both branches, so binding
 * the view again resets what an earlier product set.
 */
package pl.valvotra.mobile.ui.shop.listing.delegates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setInvisibleOrGone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryProduct
import pl.valvotra.mobile.databinding.WidgetProductListingItemViewBinding
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ProductListingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout rather
     * than being returned detached.
     */
    private val binding: WidgetProductListingItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_product_listing_item_view, this, true)

    /**
     * showFavouriteIcon has a default but the parameters after it do not, so callers that skip it
     * must pass position and the callbacks by name.
     */
    fun bind(
        categoryProduct: CategoryProduct,
        useModelImages: Boolean,
        webStore: WebStore,
        hardcodedPromoLabelText: String,
        takeSpaceOnNewLabelInvisibility: Boolean,
        showFavouriteIcon: Boolean = true,
        position: Int,
        onClickItem: (productId: String) -> Unit,
        onClickFavourite: (isChecked: Boolean, productOverview: CategoryProduct, position: Int) -> Unit,
    ) {

        // A blank model hides the title with gone, so it takes no space in the tile.
        if (categoryProduct.model.isNotBlank()) {
            binding.titleView.visible()
            binding.titleView.text = categoryProduct.model
        } else {
            binding.titleView.gone()
        }

        if (categoryProduct.newLabel != null) {
            binding.priceView.visible()
            binding.priceView.text = categoryProduct.newLabel.name
        } else {
            // When a new label is using invisible mode and there is no current new label, we should only make the space invisible.
            binding.priceView.setInvisibleOrGone(takeSpaceOnNewLabelInvisibility)
        }

        binding.subtitleView.text = categoryProduct.name
        binding.pricesView.setPrices(categoryProduct.price, categoryProduct.promoPrice, webStore, categoryProduct.discount)
        binding.checkBox.isChecked = categoryProduct.isFavourite
        binding.checkBox.visibility = if (showFavouriteIcon) View.VISIBLE else View.GONE
        // When the icon is hidden, no new listener is set, but the checkbox is gone and cannot be
        // tapped.
        if (showFavouriteIcon) {
            binding.checkBox.setOnClickListener {
                // The callback gets the new state before the product is flipped: if isFavourite is
                // false, the callback receives true, then isFavourite becomes true, so the next
                // tap sends false.
                onClickFavourite.invoke(!categoryProduct.isFavourite, categoryProduct, position)
                categoryProduct.isFavourite = !categoryProduct.isFavourite
            }
        }

        binding.root.setOnClickListener { onClickItem(categoryProduct.id) }

        // The model image index is used only when useModelImages is set and images is non-empty;
        // the chosen index is then looked up in galleryCached.images, not in images.
        val imagePosition = if (useModelImages && categoryProduct.images.isNotEmpty()) {
            categoryProduct.modelImagePosition
        } else {
            categoryProduct.productImagePosition
        }

        val images = categoryProduct.galleryCached.images.map { it.url }
        // An index outside galleryCached.images gives null, which is replaced by an empty string;
        // any failed load shows product_image_placeholder. Passing the view ties the request to
        // this view's lifecycle.
        Glide.with(this)
            .loadDrawableFromString(images.getOrNull(imagePosition) ?: "")
            .error(R.drawable.product_image_placeholder)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.imageView)

        // ProductUtils.bindLabel chooses the badge from displayLabelType and the label candidates,
        // including hardcodedPromoLabelText.
        ProductUtils.bindLabel(
            binding.discountView,
            categoryProduct.displayLabelType,
            categoryProduct.actionLabel,
            categoryProduct.discount,
            categoryProduct.ecoFriendlyLabel,
            categoryProduct.promoLabelParcel,
            hardcodedPromoLabelText,
            categoryProduct.hotDealLabel
        )
    }
}
