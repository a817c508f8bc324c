/*
 * Loads catalog data through two API holders: main categories come from the favourites holder and
 * product searches from the product provider. Each call gets a service from its holder, makes one
 * request, and converts the response into a value typed as Serializable.
 */
package app.catalog

import app.network.api.FavouritesApiHolder
import app.network.api.MApiProvider
import com.valvotra.api.model.APICategoryId
import com.valvotra.api.model.APIProductSearchQuery
import com.valvotra.api.model.APIIxleraUUID
import java.io.Serializable
import mapping.CategoryMapper
import search.toProductSearchResult
import ixlera.IxleraIdentity

class CatalogRepository(
    private val productService: MApiProvider,
    private val cmsService: FavouritesApiHolder,
) {
    suspend fun fetchMainCategories(): Serializable {
        // The service is fetched from the holder on every call instead of being kept in a field.
        val api = cmsService.getService()
        val result = api.getMainCategories()
        // The category pager is mapped with no cache, so the result is built only from this
        // response.
        return CategoryMapper.toMainCategories(
            pager = result,
            cache = null
        )
    }

    suspend fun searchProducts(
        id: APICategoryId,
        query: APIProductSearchQuery,
        ixlera: IxleraIdentity,
    ): Serializable {
        // Searches go through productService; the Ixlera identity is sent as its uuid wrapped in
        // APIIxleraUUID, and the raw response is converted before returning.
        val api = productService.getService()
        val response = api.searchProducts(
            categoryId = id,
            query = query,
            ixlera = APIIxleraUUID(ixlera.uuid)
        )
        return response.toProductSearchResult()
    }
}
