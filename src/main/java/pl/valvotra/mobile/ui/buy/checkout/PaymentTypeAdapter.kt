/*
 * Shows the payment options in a RecyclerView and tracks one selected row by its position, which
 * gets a distinct background. Tapping a row reports the choice through onSelect, stores the new
 * position and redraws both the new row and the previously selected row, but only when no option
 * is loading. Only the selected row hosts the extra view mapped to its payment type. The
 * change-card button forwards to onChangeCardClick. setSelectedPosition stores a position without
 * redrawing any rows.
 */
package pl.valvotra.mobile.ui.buy.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.cart.PaymentOptionItem
import pl.valvotra.mobile.databinding.ListPaymentTypeItemBinding
import pl.valvotra.mobile.utils.PaymentUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

internal class PaymentTypeAdapter(
    private val payments: List<PaymentOptionItem>,
    private val paymentExtraView: Map<PaymentMethodType, View?>,
    private val onSelect: (item: PaymentOptionItem, position: Int) -> Unit,
    private val onChangeCardClick: () -> Unit
) : RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>() {

    /**
     * Index of the selected row, or null when nothing is selected; each bind compares against it
     * to choose the background and whether to show the extra view.
     */
    private var selectedPosition: Int? = null
    private var selectedPaymentId: String? = null

    override fun getItemCount(): Int = payments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is cached in the item view's tag, so a recycled view reuses it instead of
        // binding again.
        val binding = (holder.itemView.tag as? ListPaymentTypeItemBinding)
            ?: ListPaymentTypeItemBinding.bind(holder.itemView).also { holder.itemView.tag = it }
        val item = payments[position]

        Glide
            .with(holder.itemView.context)
            .loadDrawableFromString(
                if (item.showCardBrandImage.isNullOrEmpty()) item.image else item.showCardBrandImage
            )
            .into(binding.iconView)
        binding.valueView.text = PaymentUtils.getPaymentOptionLabel(holder.itemView.context, item)
        with(binding.maskedCardNumberLabel) {
            // A null masked number hides the label; any other value, even an empty one, is shown.
            item.showMaskedCardNumber.let {
                if (it == null) {
                    gone()
                } else {
                    visible()
                    text = it
                }
            }
        }
        binding.changeCardButton.setVisible(item.showChangeCardButton)
        binding.changeCardButton.setOnClickListener { onChangeCardClicked() }
        binding.root.setOnClickListener { onItemClicked(item, position) }
        binding.setLoading(item.showLoading)
        updateExtraView(binding, position, item.type)

        if (position == selectedPosition)
            selectedPaymentId = item.code

        holder.itemView.setBackgroundResource(
            if (position == selectedPosition)
                R.drawable.payment_type_item_background_selected
            else
                R.drawable.payment_type_item_background
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_payment_type_item, parent, false)
            .let { ViewHolder(it) }

    private fun onChangeCardClicked() = onChangeCardClick()

    private fun onItemClicked(item: PaymentOptionItem, position: Int) {
        // Selection is blocked while any payment option is still loading.
        if (!payments.any { it.showLoading }) {
            // The previous position is kept so that row can be redrawn without its highlight once
            // the selection moves to the new row.
            val oldSelectedPosition = selectedPosition
            onSelect(item, position)

            selectedPosition = position
            selectedPaymentId = item.code
            notifyItemChanged(position)
            oldSelectedPosition?.let { notifyItemChanged(it) }
        }
    }

    private fun ListPaymentTypeItemBinding.setLoading(showLoading: Boolean) {
        if (showLoading) {
            paymentTypeContentContainer.gone()
            paymentTypeProgress.visible()
        } else {
            paymentTypeContentContainer.visible()
            paymentTypeProgress.gone()
        }
    }

    private fun updateExtraView(
        binding: ListPaymentTypeItemBinding,
        position: Int,
        type: PaymentMethodType
    ) = binding.run {
        // The extra view is looked up only for the selected row; for example, with
        // selectedPosition 2, rows 0 and 1 get null and their container is hidden.
        val v = selectedPosition.takeIf { position == it }?.let { paymentExtraView[type] }

        paymentExtraViewContainer.visibility = if (v != null) View.VISIBLE else View.GONE
        // The container is cleared on every bind, so a recycled row never keeps the extra view of
        // another row.
        paymentExtraViewContainer.removeAllViews()
        // A view can have only one parent, so it is detached from whichever row held it before it
        // is added here.
        if (v != null) {
            (v.parent as? ViewGroup)?.removeView(v)
            paymentExtraViewContainer.addView(v)
        }
    }

    /**
     * Only stores the index; the caller must trigger a redraw for the change to appear, and the
     * stored code follows on the next bind of that row.
     */
    internal fun setSelectedPosition(position: Int?) {
        selectedPosition = position
    }

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
