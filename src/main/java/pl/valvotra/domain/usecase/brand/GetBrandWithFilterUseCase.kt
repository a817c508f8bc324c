/*
 * Looks up one brand by id within the current main category and pairs it with a single filter
 * built from the brand search model. The category id comes from getMainCategoryUrl and is then
 * used to fetch that category's brands through GetBrandsUseCase. The matching brand becomes the
 * result, and a missing brand still yields a successful value.
 */
package pl.valvotra.domain.usecase.brand

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.BrandSearchModel
import pl.valvotra.domain.model.filter.BrandWithSingleFilter
import pl.valvotra.domain.model.filter.SingleFilter
import pl.valvotra.domain.usecase.categories.GetBrandsUseCase
import pl.valvotra.domain.usecase.categories.GetCurrentMainCategoryIdUseCase

class GetBrandWithFilterUseCase(
    private val brandsUseCase: GetBrandsUseCase,
    private val mainCategoryIdUseCase: GetCurrentMainCategoryIdUseCase
) {

    fun getBrandWithFilter(brandId: String): Single<BrandWithSingleFilter> =
        mainCategoryIdUseCase.getMainCategoryUrl().flatMap { searchBrandForCategory(brandId, it) }

    /**
     * getBrands runs with both flags at their false defaults, so the list is unfiltered and the
     * category id is used as given; a category id of "0" turns this into a brand text search with
     * empty text.
     */
    private fun searchBrandForCategory(
        brandId: String,
        categoryId: String
    ): SingleSource<BrandWithSingleFilter> = brandsUseCase.getBrands(categoryId, "")
        .flatMap { createBrandWithFilter(categoryId, brandId, it) }

    companion object {
        private fun createBrandWithFilter(
            categoryId: String,
            brandId: String,
            brandSearchModel: BrandSearchModel
        ): SingleSource<BrandWithSingleFilter> {
            // find keeps the first brand with an equal id, so duplicate ids resolve to the
            // earliest one.
            val brand = brandSearchModel.brands.find { it.id == brandId }

            // No error is emitted when the id is absent: the fallback keeps the category id but
            // has a null filter.
            return brand?.let {
                Single.just(
                    BrandWithSingleFilter(
                        it.id,
                        it.name,
                        SingleFilter(brandSearchModel.filterId, it.id, brandSearchModel.filterCode),
                        categoryId
                    )
                )
            } ?: Single.just(BrandWithSingleFilter("", "", null, categoryId))
        }
    }

}
