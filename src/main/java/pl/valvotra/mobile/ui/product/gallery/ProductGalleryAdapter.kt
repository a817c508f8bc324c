/*
 * Feeds a ViewPager with one page per photo, each an inflated image view that Glide fills with the
 * full photo while a cached copy shows as a thumbnail and a placeholder covers the wait.
 * instantiateItem builds and attaches each page and returns the page view itself as its key
 * object, which isViewFromObject matches and destroyItem removes. With zoom on, Glide requests for
 * the container pause while the zoomed image is shifted and resume when its left edge is back at
 * zero.
 */
package pl.valvotra.mobile.ui.product.gallery

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.github.chrisbanes.photoview.PhotoView
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

/**
 * provideActivity is only checked for null; a null activity leaves a zoom page without the pause
 * and resume listener.
 */
class ProductGalleryAdapter(
        private val pictures: List<MainPhotoModel>,
        private val enableZoom: Boolean,
        private val productGalleryScaleType: ProductGalleryScaleType = ProductGalleryScaleType.CENTER_CROP,
        private val onItemClickListener: ((MainPhotoModel) -> Unit)? = null,
        val provideActivity: () -> Activity?
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The key object returned by instantiateItem is the page view itself, so equality with the
        // view is the whole match.
        return view == any
    }

    override fun getCount(): Int {
        return pictures.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added to the container explicitly at the end
        // of this method.
        val view = LayoutInflater.from(container.context).inflate(if (enableZoom) R.layout.item_product_gallery_zoom else R.layout.item_product_gallery, container, false)
        val picture = pictures[position]
        view.setOnClickListener { onItemClickListener?.invoke(picture) }

        val itemView = view.findViewById<ImageView>(R.id.product_gallery_image)

        // The cached photo loads at HIGH priority as a thumbnail of the full photo at IMMEDIATE
        // priority, so the cached image can appear first.
        val requestBuilder = Glide.with(container).loadDrawableFromString(picture.mainPhoto).priority(Priority.IMMEDIATE).thumbnail(
                Glide.with(container).loadDrawableFromString(picture.cachedMainPhoto).priority(Priority.HIGH)
        ).placeholder(R.drawable.product_photo_placeholder)

        // Used as an expression, so into() receives the builder with the chosen transformation
        // applied.
        when (productGalleryScaleType) {
            ProductGalleryScaleType.CENTER_CROP -> requestBuilder.centerCrop()
            ProductGalleryScaleType.FIT_CENTER -> requestBuilder.fitCenter()
        }.into(itemView)

        if (enableZoom) {
            provideActivity.invoke()?.let {
                Glide.with(container).resumeRequests()
                view.findViewById<PhotoView>(R.id.product_gallery_image)?.setOnMatrixChangeListener { displayRect ->
                    view.post {
                        try {
                            // A left edge at 0f, as for an unzoomed image flush with the page,
                            // resumes loading; any other value, such as -120f while panning,
                            // pauses it.
                            if (displayRect.left == 0f) {
                                Glide.with(container).resumeRequests()
                            } else {
                                Glide.with(container).pauseRequests()
                            }
                        } catch (exception: Exception) {
                            /* NOP */
                        }
                    }
                }
            }
        }

        // The page is added before it is returned, since destroyItem later removes this same view.
        container.addView(view)
        return view
    }
}
