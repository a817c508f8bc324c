/*
 * Fetches the CMS page through the service held by the FavouritesApiHolder and turns it into CMS
 * blocks for a category. The category is not sent with the request; it is used only in the
 * conversion.
 */
package app.cms.fetch

import app.network.api.FavouritesApiHolder
import category.CategoryId
import com.valvotra.api.model.APICmsPageResponse
import extensions.toCmsBlocksResponse
import java.io.Serializable

class CmsPageFetcher(
    private val cmsService: FavouritesApiHolder
)
{
    suspend fun fetchPage(categoryId: CategoryId): Serializable
    {
        val apiResponse: APICmsPageResponse = cmsService.service.getCmsPage()
        return apiResponse.toCmsBlocksResponse(categoryId)
    }
}
