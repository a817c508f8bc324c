/*
 * Gives a ViewPager one inflated photo page per picture. Each page is added to the container when
 * it is created and removed when it is destroyed, and the page view itself serves as the key
 * object.
 */
package pl.valvotra.mobile.ui.product.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.product.overview.ProductMainPhotoModel

class TransparentGalleryAdapter(
    private val pictures: List<ProductMainPhotoModel>,
    private val onItemClickListener: ((ProductMainPhotoModel, Int) -> Unit)?
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_transparent_gallery_photo, container, false)
        val picture = pictures[position]
        // The click passes the picture and the position captured when the page was created. With a
        // null listener, clicks do nothing.
        view.setOnClickListener { onItemClickListener?.invoke(picture, position) }
        container.addView(view)
        return view
    }

    override fun getCount() = pictures.size

    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
