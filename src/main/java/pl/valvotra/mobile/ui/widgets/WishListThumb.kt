/*
 * Shows a wish list as a title and up to four product photos, and swaps them for a tinted progress
 * spinner while loading. The map passed to setPhotos is kept, so hasProduct, hasNoPhotos and
 * removePhoto answer from it, and removePhoto redraws from the entries that remain. Photos load
 * through Glide into four fixed image slots, in the map's iteration order.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.WidgetWishlistThumbBinding
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class WishListThumb @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = WidgetWishlistThumbBinding.inflate(LayoutInflater.from(context), this, true)
    private var photos: Map<String, String?> = mapOf()
    /**
     * The order of this list decides placement: the first map value goes into the first image
     * view.
     */
    private val photoViews = listOf(
        binding.wishlistThumbFirstImage,
        binding.wishlistThumbSecondImage,
        binding.wishlistThumbThirdImage,
        binding.wishlistThumbFourthImage
    )

    init {
        // SRC_IN replaces the spinner's own colour with the progress tint.
        binding.wishlistThumbProgress.indeterminateDrawable.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.progress_tint, null),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun clearPhotos() {
        for (photoView in photoViews) {
            photoView.setImageDrawable(null)
        }
    }

    fun hasProduct(productId: String) = photos.containsKey(productId)

    fun hasNoPhotos() = photos.isEmpty()

    fun removePhoto(productId: String) {
        if (photos.containsKey(productId)) {
            // setPhotos never clears slots past the new count, so all four slots are wiped first;
            // otherwise, removing one of three photos would leave the old third image showing.
            clearPhotos()
            photos = photos.filter { it.key != productId }
            setPhotos(photos)
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            isEnabled = false
            // Invisible rather than gone, so the images keep their space while the spinner shows.
            binding.wishlistThumbImages.invisible()
            binding.wishlistThumbProgressLayout.visible()
        } else {
            isEnabled = true
            binding.wishlistThumbImages.visible()
            binding.wishlistThumbProgressLayout.gone()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState())
    }

    fun setPhotos(photos: Map<String, String?>) {
        this.photos = photos
        // Only the first four values are drawn; a fifth product stays in the map and counts for
        // hasProduct, but gets no slot.
        for ((index, photo) in photos.values.take(4).withIndex()) {
            Glide.with(context).loadDrawableFromString(photo).centerCrop().into(photoViews[index])
        }
    }

    fun setTitle(title: String) {
        binding.wishlistThumbLabel.text = title
    }
}
