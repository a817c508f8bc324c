/*
 * A promotion banner with a colored label, a header line, a countdown and an optional horizontal
 * product list. bindPromotion maps a PromotionCounter onto bindContent. It then shows the view and
 * starts the countdown only when the end time is still ahead. initView must run first to attach
 * the product delegate and the spacing to the list. bindContent then fills the list, the footer
 * link and the click handlers.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetLabelCounterBinding
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.shared.decorator.HorizontalSpaceDecoration
import pl.valvotra.mobile.utils.ColorUtils
import pl.valvotra.mobile.utils.ProductUtils

class LabelCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: WidgetLabelCounterBinding
    private val adapter = BaseDelegationListAdapter()

    companion object {
        // Bright backgrounds get dark text, dark ones get light text.
        @ColorRes
        private fun pickTextColor(colorIntensity: Double) =
            if (colorIntensity > 186.0) R.color.black else R.color.white

        fun bindPromotion(view: LabelCounterView, promotionCounter: PromotionCounter, onShowMoreButtonOrLabelClick: (() -> Unit)?) {
            // The stored hex gets a leading # before parsing. A missing hex falls back to black,
            // and black is also the default passed to the parser.
            val backgroundColor = promotionCounter.labelBackgroundColorHex
                ?.let { "#$it" }
                ?.let { ColorUtils.parseColorOrDefault(it, R.color.black, view.context) }
                ?: ContextCompat.getColor(view.context, R.color.black)
            val labelTextColor = ContextCompat.getColor(view.context, pickTextColor(ColorUtils.luminance(backgroundColor)))

            view.bindContent(
                promotionCounter.labelText,
                ContextCompat.getColor(view.context, R.color.black),
                backgroundColor,
                labelTextColor,
                promotionCounter.underLabelText,
                promotionCounter.ixleraItems,
                onShowMoreButtonOrLabelClick
            )

            // No end time, or one already passed, hides the whole view; an end time one minute
            // ahead shows it and counts down. bindContent runs before this, so the counter is
            // initialized with its text color first.
            promotionCounter.endTime?.let {
                if (System.currentTimeMillis() < it) {
                    view.visible()
                    view.startCountdown(it)
                } else {
                    view.gone()
                }
            } ?: view.gone()
        }
    }

    /**
     * In the layout editor the plain inflate leaves binding unassigned, so no method that touches
     * binding may run there.
     */
    init {
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_label_counter, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.widget_label_counter, this, true)
        }
    }

    fun initView(webStore: LiveData<WebStore>, onItemClick: ((ProductItem) -> Unit)?, onItemFavouriteClick: ((ProductItem, isFavourite: Boolean, position: Int) -> Unit)?) {
        // Each call adds another delegate and another decoration, so call it once per view. The
        // callbacks reorder the delegate's (position, isFavourite, item) into (item, isFavourite,
        // position).
        adapter.addDelegate(
            ProductItemDelegate(webStore,
                { _, productItem -> onItemClick?.invoke(productItem) },
                { position, isFavourite, productItem -> onItemFavouriteClick?.invoke(productItem, isFavourite, position) }
            )
        )

        val spaceBetweenItems = resources.getDimension(R.dimen.space_between_items).toInt()
        val horizontalDecoration = HorizontalSpaceDecoration(spaceBetweenItems, HorizontalSpaceDecoration.Direction.RIGHT)
        binding.recyclerView.addItemDecoration(horizontalDecoration)
        binding.recyclerView.adapter = adapter
    }

    private fun onShowMoreClick(onClick: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") view: View) {
        onClick?.invoke()
    }

    private fun onLabelClick(onClick: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") view: View) {
        onClick?.invoke()
    }

    fun startCountdown(endTime: Long) {
        binding.counterView.startCounting(endTime)
    }

    fun updateProductFavourite(productId: String, isFavourite: Boolean) {
        // Passes the id and the new favourite state to ProductUtils along with this adapter.
        ProductUtils.updateProductItems(adapter, Pair(productId, isFavourite))
    }

    fun bindContent(
        labelText: String,
        @ColorInt counterTextColor: Int,
        @ColorInt labelBackgroundColor: Int,
        @ColorInt labelTextColor: Int,
        headerText: String,
        ixleraItems: IxleraItems?,
        onShowMoreButtonOrLabelClick: (() -> Unit)?
    ) {
        binding.labelTextView.text = labelText
        binding.labelTextView.setBackgroundColor(labelBackgroundColor)
        binding.labelTextView.setTextColor(labelTextColor)
        binding.valueTextView.text = headerText

        binding.counterView.initialize(counterTextColor)
        // The footer and the label both route to the same callback.
        binding.footerTextView.setOnClickListener { onShowMoreClick(onShowMoreButtonOrLabelClick, it) }
        binding.labelTextView.setOnClickListener { onLabelClick(onShowMoreButtonOrLabelClick, it) }
        // With no items, the list and the footer are hidden. Otherwise only displayItems are
        // shown, and the footer appears when items holds more; for example, 10 items with 4
        // displayed shows it.
        if (ixleraItems == null) {
            binding.recyclerView.gone()
            binding.footerTextView.gone()
        } else {
            binding.recyclerView.visible()
            adapter.setReloadedList(ixleraItems.displayItems)
            binding.footerTextView.setVisible(ixleraItems.items.size > ixleraItems.displayItems.size)
        }
    }

}
