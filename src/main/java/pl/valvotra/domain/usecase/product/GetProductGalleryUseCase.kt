/*
 * Builds a product gallery from a loaded offer, pairing each gallery photo with a matching cached
 * image URL where one exists and passing the offer's video id as the video link.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.MainPhotoModel
import pl.valvotra.domain.model.ProductGalleryModel
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.usecase.search.LoadProductOfferAppropriateWay

class GetProductGalleryUseCase(
    private val loadProductOfferAppropriateWay: LoadProductOfferAppropriateWay
) {
    fun getProductGallery(productId: String, searchModel: SearchModel?): Single<ProductGalleryModel> {
        return loadProductOfferAppropriateWay.loadProductOffer(productId, searchModel)
            .flatMap { productOffer ->
                val mainPhotoList = mutableListOf<MainPhotoModel>()

                // Output keeps the gallery's order and has one entry per gallery photo, whether or
                // not a cached image matches.
                productOffer.gallery.forEach {
                    mainPhotoList.add(
                        MainPhotoModel(productOffer.cachedGallery.images.find { cachedServerPhoto ->
                            cachedServerPhoto.url.contains(it.url.substringAfterLast("/"))
                        }?.url, it.url)
                    )
                }

                Single.just(ProductGalleryModel(gallery = mainPhotoList, videoLink = productOffer.youtubeVideoId))
            }

    }
}
