/*
 * Defines what the gallery fragment needs from a model: three load calls left to subclasses, and
 * LiveData for photos, an external video url and a web store url. Photo results are posted by
 * subclasses through photosResult and observed by the fragment through photos.
 */
package pl.valvotra.mobile.ui.product.gallery

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.mobile.data.product.MainPhotoModel

abstract class ProductGalleryViewModel : BaseViewModel() {

    protected val photosResult = MutableLiveData<Result<List<MainPhotoModel>>>()
    val photos get() = photosResult

    abstract fun loadInitialData()

    abstract fun fetchProduct(productId: String)

    abstract fun fetchPhotos(productId: String, searchModel: SearchModel?)

    val externalUrl = MutableLiveData<String>()

    val webStoreUrl = MutableLiveData<String>()
}
