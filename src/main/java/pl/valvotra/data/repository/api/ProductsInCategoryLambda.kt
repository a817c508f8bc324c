/*
 * Loads one page of a category's products together with the wish list and turns them into search
 * result entries. The store details first fill three shared references for locale, currency and
 * store URL, and the conversion step reads these back. The wish-list and category requests are
 * zipped. Each product is converted to an offer and then to a search item built with the wish
 * list, and the repository derives the page count.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import pl.valvotra.data.entity.magentorest.search.category.CategorySearchResponse
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.filter.SortRequestModel

internal class ProductsInCategoryLambda(
    private val locale: Ref.ObjectRef<String?>,
    private val currency: Ref.ObjectRef<String?>,
    private val storeUrl: Ref.ObjectRef<String?>,
    private val repository: OfferApiRepositoryImpl,
    private val categoryId: String,
    private val limit: Int,
    private val page: Int,
    private val filters: FiltersModel?,
    private val sortRequest: SortRequestModel?
) : Function1<WebsiteStoreDetails?, SingleSource<SearchResultForCategory>> {
    override fun invoke(
        details: WebsiteStoreDetails?
    ): SingleSource<SearchResultForCategory> {
        // Without store details there is no locale or currency to query with, so the stream fails
        // at once.
        details ?: return Single.error(
            EmptyLocalStoreException()
        )
        // These writes must happen before the zip below, because its combiner dereferences the
        // references with !! and would throw on null.
        locale.element = details.locale
        currency.element = details.currency
        storeUrl.element = details.url
        return zipSingles(
            repository.wishListProductsProvider.invoke().getWishListProducts(),
            repository.fetchCategoryProducts(
                categoryId = categoryId,
                storeDetails = details,
                limit = limit,
                page = page,
                filters = filters,
                sortRequest = sortRequest
            )
        ) { wishlist, search: CategorySearchResponse ->
            val products = search.products.toProducts(repository.moshiAdapters)
            // The list is presized to the product count when the products form a collection and to
            // 10 otherwise; for example, 24 products reserve room for 24 entries.
            val searchProducts = ArrayList<ProductsListItem.SearchProduct>(
                if (products is Collection<*>) products.size else 10
            )
            for (product in products) {
                // Each product becomes an offer using the store's locale, currency and URL, and
                // then a search item built against the wish-list contents.
                val element = product.toOffer(
                    locale = locale.element!!,
                    currency = currency.element!!,
                    imagesUrl = repository.imagesUrl,
                    baseUrl = storeUrl.element!!,
                    moshiAdapters = repository.moshiAdapters,
                    resourceAttributes = search.attributes,
                    euSize = repository.euSizeStringProvider,
                    commonSize = repository.commonSizeStringProvider,
                    onErrorValueWhenResourceAttributesIsNull = ProductsInCategoryEmptyListLambda
                ).toSearchProduct(wishlist)
                searchProducts.add(element)
            }
            // pageCountFor receives the full search response and the requested page in order to
            // derive the page count.
            SearchResultForCategory(
                categoryId = categoryId,
                hits = searchProducts,
                total = search.total,
                pages = repository.pageCountFor(search, page)
            )
        }
    }
}
