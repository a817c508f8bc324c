/*
 * Renders a ProductOpinionItem as one list row. The base delegate matches items by class, inflates
 * the layout and passes each item to the holder, which fills the stars, date and content views.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProductOpinionBinding

class ProductOpinionDelegate : BaseAdapterDelegate<ProductOpinionItem, ProductOpinionDelegate.ViewHolder>(ProductOpinionItem::class.java) {

    override val layoutId: Int = R.layout.list_product_opinion

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun bindViewHolder(item: ProductOpinionItem, holder: ViewHolder, pos: Int, totalCount: Int) = holder.bind(item)

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListProductOpinionBinding.bind(containerView)

        fun bind(item: ProductOpinionItem) = with(binding) {
            ratingStars.setRating(item.rating)
            dateTv.text = item.date
            // The lambda writes isExpanded back into the item itself, so the next bind of that
            // same item passes the updated flag.
            costTv.bindContent(item.isExpanded, item.content) { item.isExpanded = true }
        }
    }

}
