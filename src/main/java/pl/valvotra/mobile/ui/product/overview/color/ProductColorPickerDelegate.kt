/*
 * Shows ProductColorVariant items as color swatches in a RecyclerView, using the
 * list_product_color layout. bindViewHolder passes only the item to ViewHolder.bind and ignores
 * position and list size. Binding toggles the selection icon, paints the swatch from the item's
 * color, and sends the item to the constructor's listener on click.
 */
package pl.valvotra.mobile.ui.product.overview.color

import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.utils.GradientUtils
import pl.valvotra.domain.model.filter.ColorFilterMap
import pl.valvotra.domain.model.filter.GradientColor
import pl.valvotra.domain.model.filter.HexColor
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ProductColorVariant
import pl.valvotra.mobile.databinding.ListProductColorBinding
import pl.valvotra.mobile.utils.ColorUtils

class ProductColorPickerDelegate(val listener: (ProductColorVariant) -> Unit) : BaseAdapterDelegate<ProductColorVariant, ProductColorPickerDelegate.ViewHolder>(
    ProductColorVariant::class.java) {
  override val layoutId: Int = R.layout.list_product_color
  override fun bindViewHolder(item: ProductColorVariant, holder: ViewHolder, position: Int, itemsSize: Int): Unit = holder.bind(item)
  override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

  inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    private val binding = ListProductColorBinding.bind(containerView)

    fun bind(item: ProductColorVariant) {
      // Selection state is set on every bind, because a recycled holder may still show the icon
      // from a previous item.
      if (item.isSelected) {
        binding.colorSpecialIcon.visible()
      } else {
        binding.colorSpecialIcon.invisible()
      }

      // The raw color string is read once and used by both branches, either as gradient input or
      // as a color to tint.
      val color = item.color.color
      when (item.color) {
        is GradientColor -> {
          // Fall back to the default color tint when the gradient cannot be built
          val gradient = GradientUtils.getGradient(color)
          if (gradient != null) {
            binding.colorView.background = gradient
          } else {
            tintBackground(ColorFilterMap.DEFAULT.color.color)
          }
        }
        is HexColor -> tintBackground(color)
      }

      // A new listener is set on each bind, so a recycled view reports its current item rather
      // than an earlier one.
      containerView.setOnClickListener {
        listener(item)
      }
    }

    // Tints the existing background with SRC_ATOP, giving color_picker_default to
    // parseColorOrDefault as the fallback.
    private fun tintBackground(color: String) {
      binding.colorView.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
          ColorUtils.parseColorOrDefault(color, R.color.color_picker_default, containerView.context),
          BlendModeCompat.SRC_ATOP)
    }
  }

}
