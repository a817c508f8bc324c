/*
 * Binds cart items into RecyclerView rows through an adapter delegate: the list calls
 * createViewHolder, then bindViewHolder, which passes each item and position to ViewHolder.bind.
 * Bind fills in the name, price, availability overlay and club-discount badge. It dims rows that
 * cannot be bought and wires the click callbacks given to the constructor. When the delegate is
 * editable, each row can be dragged from the right edge to reveal a remove action; otherwise
 * swiping is turned off. The store LiveData is only read at bind time, and row animations run only
 * when the supplied predicate allows them.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListCartItemBinding
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.ext.loadDrawableFromString
import pl.valvotra.mobile.utils.swipe.AnimationSwipeItem
import pl.valvotra.mobile.utils.swipe.SwipeUtils

/**
 * Every callback gets the item and the position it had when the row was last bound. Editable is
 * fixed for the delegate's lifetime, so all rows it binds share one swipe mode.
 */
class CartItemDelegate(private val editable: Boolean,
                       private val webStore: LiveData<WebStore>,
                       private val provideShouldCartItemAnimationBeShown: () -> Boolean,
                       private val onItemClick: (item: CartItem, position: Int) -> Unit,
                       private val onRemoveItemClickListener: (item: CartItem, position: Int) -> Unit,
                       private val onMoreClickListener: (item: CartItem, position: Int) -> Unit)
    : BaseAdapterDelegate<CartItem, CartItemDelegate.ViewHolder>(CartItem::class.java) {

    override fun bindViewHolder(item: CartItem, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item, position)
    }

    override val layoutId: Int
        get() = R.layout.list_cart_item

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Holders are reused for different items, so the visibility switches in bind and its helpers
     * set both the shown and the hidden state rather than relying on layout defaults.
     */
    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView), AnimationSwipeItem {

        val binding: ListCartItemBinding

        init {
            this.binding = ListCartItemBinding.bind(containerView)
        }

        /**
         * When the predicate allows it, closes the swipe layout after a delay and then reports
         * completion. When the predicate returns false, nothing runs and onItemAnimationCompletion
         * is not called.
         */
        override fun playAnimation(onItemAnimationCompletion: () -> Unit) {
            if (provideShouldCartItemAnimationBeShown()) {
                SwipeUtils.closeLayoutDelayed(binding.swipeLayout) { onItemAnimationCompletion() }
            }
        }

        fun bind(item: CartItem, position: Int) {
            val binding = this.binding

            binding.nameView.text = item.name
            binding.sizeView.text = item.model

            bindColor(binding, item)

            // The quantity view shows item.size through string h0, and the remove view shows
            // item.quantity through g0. The quantity view is hidden for one-size products.
            binding.quantityView.visibility = if (item.isOneSizeProduct) View.GONE else View.VISIBLE
            binding.quantityView.text = containerView.resources.getString(R.string.h0, item.size)
            binding.removeView.text = containerView.resources.getString(R.string.g0, item.quantity.toString())

            bindAvailability(binding, item)
            applyAvailabilityAlpha(binding, item)

            // Passes webStore.value as it is now, which is null until the LiveData has a value.
            // Later store changes appear only after the row is rebound.
            binding.totalView.setPriceText(item.totalPrice, item.currency, webStore.value)
            bindPrice(binding, item)

            bindClickListeners(binding, item, position)
            bindSwipe(item, position)
            // The image is requested into badgeView on every bind, so a reused holder loads the
            // current item's URL in place of the previous request.
            Glide.with(containerView.context).loadDrawableFromString(item.imageUrl)
                    .into(binding.badgeView)
            // The club icon, discount text and divider are shown together only when a discount
            // percent exists; with no percent, all three are hidden.
            if (item.clubDiscountPercent == null) {
                binding.thumbnailView.gone()
                binding.discountView.gone()
                binding.dividerView.gone()
            } else {
                binding.thumbnailView.visible()
                binding.discountView.visible()
                binding.dividerView.visible()
                val txt = ClubViewUtil.formatDiscountPercent(containerView.context, item.clubDiscountPercent)
                // If formatting yields null, discountView keeps whatever text it already had.
                if (txt != null) {
                    binding.discountView.text = txt
                }
                // SILVER, GOLD and PLATINUM each pick an icon, and OTHER hides the icon again. Any
                // other status, including null, sets no image here.
                when (item.clubDiscountStatus) {
                    TeldaTraType.SILVER -> binding.thumbnailView.setImageResource(R.drawable.ic_club_silver)
                    TeldaTraType.GOLD -> binding.thumbnailView.setImageResource(R.drawable.ic_club_gold)
                    TeldaTraType.PLATINUM -> binding.thumbnailView.setImageResource(R.drawable.ic_club_platinum)
                    TeldaTraType.OTHER -> binding.thumbnailView.gone()
                    else -> Unit
                }
            }
        }

        /**
         * All three areas fire the same onItemClick, with the item and the position captured at
         * this bind.
         */
        private fun bindClickListeners(binding: ListCartItemBinding, item: CartItem, position: Int) {
            binding.deleteLayout.setOnClickListener {
                onItemClick(item, position)
            }
            binding.actionsLayout.setOnClickListener {
                onItemClick(item, position)
            }
            binding.contentLayout.setOnClickListener {
                onItemClick(item, position)
            }
        }

        private fun applyAvailabilityAlpha(binding: ListCartItemBinding, item: CartItem) {
            // Full opacity needs the item to be available and hasNegativeTotalPrice() to be false.
            // For example, an available item with a negative total is drawn at 0.5, just like an
            // unavailable one.
            val alpha = if (item.availability.available && !item.hasNegativeTotalPrice()) 1.0f else 0.5f

            binding.badgeView.alpha = alpha
            binding.nameView.alpha = alpha
            binding.sizeView.alpha = alpha
            binding.totalView.alpha = alpha
            binding.oldPriceView.alpha = alpha
            binding.brandView.alpha = alpha
            binding.quantityView.alpha = alpha
            binding.removeView.alpha = alpha
        }

        private fun bindColor(binding: ListCartItemBinding, item: CartItem) {
            if (item.color == null) {
                binding.brandView.gone()
            } else {
                binding.brandView.visible()
                // The colour is formatted with string f0 into brandView; a null colour hides that
                // view instead.
                binding.brandView.text = containerView.resources.getString(R.string.f0, item.color)
            }
        }

        private fun bindAvailability(binding: ListCartItemBinding, cartItem: CartItem) {
            val availability = cartItem.availability
            if (availability.available) {
                binding.overlayLayout.gone()
            } else {
                binding.overlayLayout.visible()
                // Uses the availability error message when it is present and non-empty. A null
                // error, a null message or an empty message falls back to string j0.
                binding.priceView.text = availability.error?.message?.takeIf { it.isNotEmpty() } ?: containerView.resources.getString(R.string.j0)
            }
        }

        private fun bindPrice(binding: ListCartItemBinding, item: CartItem) {
            // The old price text is cleared so a reused row does not keep the previous item's
            // value. Style t or v switches the total's look depending on whether an old price
            // exists.
            if (item.oldTotalPrice == null) {
                binding.oldPriceView.text = ""
                binding.totalView.setStyle(containerView.context, R.style.t)
            } else {
                binding.oldPriceView.setPriceText(item.oldTotalPrice!!, item.currency, webStore.value)
                binding.totalView.setStyle(containerView.context, R.style.v)
            }
        }

        private fun bindSwipe(item: CartItem, position: Int) {
            val binding = this.binding
            // The drag edge, show mode and listeners are added on each bind of an editable row;
            // dragging from the right reveals imageFrame, which carries the remove callback.
            if (editable) {
                binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.imageFrame)
                binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)

                // Tapping the details area only closes a swipe that is not closed; if it is
                // already closed, the tap does nothing.
                binding.detailsLayout.setOnClickListener {
                    val swipe = binding.swipeLayout
                    if (swipe == null || swipe.openStatus == SwipeLayout.Status.Close) {
                        return@setOnClickListener
                    }
                    swipe.close(true)
                }
                binding.imageFrame.setOnClickListener {
                    onRemoveItemClickListener(item, position)
                }
                binding.favoriteView.visible()
                binding.favoriteView.setOnClickListener {
                    onMoreClickListener(item, position)
                }
            } else {
                // Non-editable rows get no drag edge, and swiping is switched off.
                binding.swipeLayout.isSwipeEnabled = false
            }
        }
    }

}
