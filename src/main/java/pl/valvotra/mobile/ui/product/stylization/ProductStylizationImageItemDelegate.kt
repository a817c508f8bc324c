/*
 * Binds plain image strings to a list row by handing each string to Glide with a placeholder and a
 * centre crop.
 */
package pl.valvotra.mobile.ui.product.stylization

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garlaro.core.ui.list.BaseAdapterDelegate

import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProductStylizationImageItemBinding
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ProductStylizationImageItemDelegate : BaseAdapterDelegate<String, ProductStylizationImageItemDelegate.ViewHolder>(String::class.java) {
  @LayoutRes
  override val layoutId = R.layout.list_product_stylization_image_item

  override fun bindViewHolder(item: String, holder: ViewHolder, position: Int, itemsSize: Int) {
    holder.bindImage(item)
  }

  override fun createViewHolder(view: View): ViewHolder {
    return ViewHolder(view)
  }

  inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

    /**
     * Bound once per holder, so the views are not looked up again on each bind.
     */
    private val binding = ListProductStylizationImageItemBinding.bind(containerView)

    /**
     * Runs on every bind, so a recycled holder requests the new image into the same ImageView. The
     * placeholder shows until that load completes.
     */
    fun bindImage(item: String) {
      Glide.with(containerView)
        .loadDrawableFromString(item)
        .placeholder(R.drawable.ic_photo_placeholder)
        .centerCrop()
        .into(binding.imageView)
    }
  }
}
