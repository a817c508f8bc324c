/*
 * Renders one StoreItem per list row and hands tapped items to the listener given at construction.
 * A row shows the store name, with a chevron and the SelectedStoreText style when the item is
 * current. Its logo is loaded through Glide.
 */
package pl.valvotra.mobile.ui.store.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.StoreItem
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListStoreBinding
import pl.valvotra.mobile.ui.store.getLogoRes
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawable

class StoreDelegate(
        val listener: (StoreItem) -> Unit
) : BaseAdapterDelegate<StoreItem, StoreDelegate.ViewHolder>(StoreItem::class.java) {

    override fun bindViewHolder(
            item: StoreItem,
            holder: ViewHolder,
            position: Int,
            itemsSize: Int
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    /**
     * Inner, so rows can reach the delegate's listener.
     */
    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListStoreBinding.bind(containerView)

        fun bind(item: StoreItem) {
            // The full name is passed as both text and textToSelect, so the style covers the whole
            // name.
            binding.nameText.text = if (item.isCurrent) {
                TextUtils.styleText(
                        context = containerView.context,
                        text = item.webStore.websiteStoreDetails.name,
                        textToSelect = item.webStore.websiteStoreDetails.name,
                        styleResId = R.style.SelectedStoreText
                )
            } else {
                item.webStore.websiteStoreDetails.name
            }
            // Set on every bind, so a recycled row that was current loses its chevron.
            binding.chevronImage.setVisible(item.isCurrent)

            // The resource comes from getLogoRes, so a DEFAULT store shows the PL logo.
            Glide.with(containerView)
                    .loadDrawable(containerView.context.getDrawable(item.webStore.getLogoRes()))
                    .into(binding.logoImage)

            // The click listener is replaced on each bind, so a recycled view reports the item it
            // currently shows.
            containerView.setOnClickListener { onItemClick(item) }
        }

        private fun onItemClick(item: StoreItem) {
            listener(item)
        }
    }

    override val layoutId = R.layout.list_store
}
