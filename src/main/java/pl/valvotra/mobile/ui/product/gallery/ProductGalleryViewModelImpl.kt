/*
 * Fills the gallery screen's observed values from three use cases: gallery photos into photos, a
 * video id or link into externalUrl, and the current store's web address into webStoreUrl. Each
 * method passes its subscription to start and posts its results instead of returning them, so
 * callers read the outcome from those values. fetchProduct and fetchPhotos both write externalUrl.
 * The offer's youtubeVideoId replaces whatever is there, while the gallery's videoLink only fills
 * an empty value.
 */
package pl.valvotra.mobile.ui.product.gallery

import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.usecase.product.GetProductGalleryUseCase
import pl.valvotra.domain.usecase.search.LoadProductOfferAppropriateWay
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.ext.subscribeResult
import pl.valvotra.mobile.ext.subscribeMaybe

class ProductGalleryViewModelImpl(
    private val getProductGalleryUseCase: GetProductGalleryUseCase,
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val loadProductOfferUseCase: LoadProductOfferAppropriateWay
) : ProductGalleryViewModel() {
    /**
     * Errors from the offer load are dropped, so externalUrl keeps its earlier value when the load
     * fails.
     */
    override fun fetchProduct(productId: String) {
        start(loadProductOfferUseCase.loadProductOffer(productId, null)
                .subscribeResult(
                        { externalUrl.postValue(it.youtubeVideoId) },
                        {}
                ))
    }

    /**
     * A missing store or a store without a url posts nothing, and errors are ignored.
     */
    override fun loadInitialData() {
        start(
            getCurrentStoreUseCase.getCurrentStoreDetails().subscribeMaybe(
                onSuccess = { currentStore ->
                    currentStore?.url?.let { webStoreUrl.postValue(it) }
                },
                onError = {}
            )
        )
    }

    override fun fetchPhotos(productId: String, searchModel: SearchModel?) {
        start(getProductGalleryUseCase
                .getProductGallery(productId, searchModel)
                .subscribeResult(
                        {
                            // Each gallery photo becomes one MainPhotoModel in the same order,
                            // pairing its cached photo with its full main photo.
                            photos.postValue(Result.success(it.gallery.map { photo ->
                                MainPhotoModel(photo.cachedMainPhoto, photo.mainPhoto)
                            }))
                            // Keeps a video id already posted by fetchProduct; the
                            // gallery's videoLink only fills an empty externalUrl. The check reads
                            // the current value, so a postValue still pending is not seen and may
                            // be overwritten.
                            if (externalUrl.value == null)
                                externalUrl.postValue(it.videoLink)
                        },
                        { photos.postValue(Result.failure(it)) }
                )
        )
    }
}
