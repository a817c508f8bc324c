/*
 * Fetches the brand list from the menu service for an optional category, converting a non-null id
 * to its API form first.
 */
package app.coroutine

import androidx.compose.runtime.b_2
import bb.toApiCategoryId
import app.network.api.RApiProvider
import t00.CategoryId

class GetBrandListUseCase(val searchMenuService: RApiProvider) {

    suspend fun getBrandList(categoryId: CategoryId?) =
        b_2.N(searchMenuService.menuService.value.fetchBrandList(categoryId?.toApiCategoryId()))
}
