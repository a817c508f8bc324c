/*
 * Selects whether ProductGalleryAdapter applies Glide's centerCrop or fitCenter to each photo.
 */
package pl.valvotra.mobile.ui.product.gallery

enum class ProductGalleryScaleType() {
    CENTER_CROP, FIT_CENTER
}
