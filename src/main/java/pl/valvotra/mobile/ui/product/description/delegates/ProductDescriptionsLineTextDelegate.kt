/*
 * Draws text rows in the descriptions list. Each holder creates its view binding once. Every bind
 * then sets the optional left icon, the trailing dot and the styled text. Holders are reused for
 * other rows, so bind sets each view's state on every call and keeps nothing from a previous item.
 */
package pl.valvotra.mobile.ui.product.description.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProductDescriptionTextBinding
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItemText
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ProductDescriptionsLineTextDelegate :
    BaseAdapterDelegate<ProductDescriptionsLineItemText, ProductDescriptionsLineTextDelegate.ViewHolder>(
        ProductDescriptionsLineItemText::class.java
    ) {

    override val layoutId = R.layout.list_product_description_text

    override fun bindViewHolder(
        item: ProductDescriptionsLineItemText,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding: ListProductDescriptionTextBinding = ListProductDescriptionTextBinding.bind(containerView)

        fun bind(item: ProductDescriptionsLineItemText) {
            // Both branches set the icon's visibility, so a reused holder that showed an icon
            // hides it for an item without one. A failed load shows the placeholder drawable.
            item.startIconUrl?.let {
                binding.leftImage.visible()
                Glide.with(containerView)
                    .loadDrawableFromString(it)
                    .error(R.drawable.ic_description_placeholder)
                    .centerCrop()
                    .into(binding.leftImage)
            } ?: binding.leftImage.gone()

            // The dot appears only on value rows that have no image, as the view model sets it.
            if (item.showDot) binding.rightImage.visible() else binding.rightImage.gone()

            // textToBold is passed with the ProductDescriptionBoldText style. Value rows have null
            // there, which is passed as an empty string.
            val styledText = TextUtils.styleText(
                containerView.context,
                item.text,
                item.textToBold.orEmpty(),
                R.style.ProductDescriptionBoldText,
                false
            )

            binding.descriptionTv.setText(styledText)
        }
    }
}
