/*
 * Observes one-shot gallery pager events and passes each unhandled payload to the fragment's main
 * photo view, so that taps on a photo run MainPhotoSelectedAction.
 */
package pl.valvotra.mobile.ui.product.overview

import androidx.lifecycle.Observer
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class GalleryPagerUpdateObserver<T : Any>(private val fragment: ProductFragment) :
    Observer<LiveDataEvent<T>?> {
    override fun onChanged(value: LiveDataEvent<T>?) = onGalleryPagerUpdated(value)
    private fun onGalleryPagerUpdated(event: LiveDataEvent<T>?) {
        event?.getContentIfNotHandled()?.let { data ->
            val update = data as ProductViewModel.UpdateGalleryPagerData
            fragment.fragmentProductBinding.mainPhotoView
                .applyGalleryPagerData(update, MainPhotoSelectedAction(fragment))
        }
    }
}
