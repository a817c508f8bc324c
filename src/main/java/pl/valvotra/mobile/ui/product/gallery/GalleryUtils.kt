/*
 * Finds the position of a selected main photo within a list of photos, for two photo model types.
 * Each lookup returns null rather than -1 when nothing matches or the input is null.
 */
package pl.valvotra.mobile.ui.product.gallery

import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.ui.product.overview.ProductMainPhotoModel

object GalleryUtils {

    // Looks the photo up by its cached photo first and falls back to the main photo.
    fun indexOfMainPhoto(mainPhotoModel: MainPhotoModel?, result: List<MainPhotoModel>): Int? {
        // takeIf turns the -1 from indexOfFirst into null, and a null input already yields null,
        // so the elvis falls back in both cases.
        val indexOfPhotoUrl = indexOfPhotoUrl(mainPhotoModel, result).takeIf { it != -1 }

        // For example, if the cached photo is absent from the list but the main photo matches
        // index 2, the first lookup gives null and this returns 2.
        return indexOfPhotoUrl ?: indexOfPhotoPath(mainPhotoModel, result).takeIf { it != -1 }
    }

    /**
     * Same fallback as above, but it compares the url of the photo objects.
     */
    fun indexOfProductMainPhoto(mainPhotoModel: ProductMainPhotoModel?, result: List<ProductMainPhotoModel>): Int? {
        val indexOfPhotoUrl = indexOfProductPhotoParcelUrl(mainPhotoModel, result).takeIf { it != -1 }

        return indexOfPhotoUrl ?: indexOfProductPhotoPath(mainPhotoModel, result).takeIf { it != -1 }
    }

    fun indexOfPhotoUrl(photoModel: MainPhotoModel?, photoModels: List<MainPhotoModel>): Int? {
        val photoUrl = photoModel?.cachedMainPhoto ?: return null
        // Returns -1 when no entry matches, while a null model or null cached photo returns null
        // without searching.
        return photoModels.indexOfFirst { it.cachedMainPhoto == photoUrl }
    }

    fun indexOfProductPhotoParcelUrl(photoModel: ProductMainPhotoModel?, photoModels: List<ProductMainPhotoModel>): Int? {
        val photoUrl = photoModel?.cachedMainPhoto?.url ?: return null
        // Entries whose cached photo is null never match, since photoUrl is non-null here.
        return photoModels.indexOfFirst { it.cachedMainPhoto?.url == photoUrl }
    }

    fun indexOfPhotoPath(photoModel: MainPhotoModel?, photoModels: List<MainPhotoModel>): Int? {
        val photoPath = photoModel?.mainPhoto ?: return null
        return photoModels.indexOfFirst { it.mainPhoto == photoPath }
    }

    fun indexOfProductPhotoPath(photoModel: ProductMainPhotoModel?, photoModels: List<ProductMainPhotoModel>): Int? {
        val photoPath = photoModel?.mainPhoto?.url ?: return null
        return photoModels.indexOfFirst { it.mainPhoto?.url == photoPath }
    }
}
