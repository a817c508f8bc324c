/*
 * Fetches categories from the API service, which the holder creates lazily on first use, and
 * returns whatever b_2.Q builds from the response.
 */
package app.categories

import app.network.api.DeliveryApiHolder
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.api.model.APICategoriesResponse

class CategoriesLoader(
    private val categoriesService: DeliveryApiHolder,
) {
    suspend operator fun invoke(): List<GeneralCategories> {
        val categoryResponse: APICategoriesResponse = categoriesService.serviceLazy.value.getCategories()
        return b_2.Q(categoryResponse)
    }
}
