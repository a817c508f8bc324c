/*
 * Binds promotion counter items in a list. Each bind first initialises the label counter view with
 * the shared web store LiveData. It then hands the promotion to LabelCounterView.bindPromotion
 * together with a click action. That action forwards the promotion's link to the callback given at
 * construction.
 */
package pl.valvotra.mobile.ui.banner.marketingbanner.listing

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListListingCounterBinding
import pl.valvotra.mobile.ui.widgets.LabelCounterView

class ListingCounterDelegate(
    private val webStore: LiveData<WebStore>,
    private val onShowMoreButtonOrLabelClick: (String) -> Unit
) : BaseAdapterDelegate<PromotionCounter, ListingCounterDelegate.ViewHolder>(
    PromotionCounter::class.java
) {

    //region BaseAdapterDelegate
    override val layoutId: Int = R.layout.list_listing_counter

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        item: PromotionCounter,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }
    //endregion

    inner class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        val binding = ListListingCounterBinding.bind(containerView)

        fun bind(item: PromotionCounter) {
            // initView runs on every bind, before bindPromotion, so a recycled view is set up
            // again for each promotion.
            binding
                .labelCounterView
                .initView(
                    webStore,
                    null,
                    null
                )

            LabelCounterView.bindPromotion(binding.labelCounterView, item) {
                // A promotion without a link ignores the click, and the callback never receives
                // null.
                item.link?.let { link -> onShowMoreButtonOrLabelClick(link) }
            }
        }
    }
}
