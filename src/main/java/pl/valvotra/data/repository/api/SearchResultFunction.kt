/*
 * Turns the selected store into one page of search results. It first records the store's locale,
 * currency and URL in Ref holders that are passed in, so whoever created them also sees the
 * values. It then zips the wishlist with the product search and converts each hit into an offer
 * and then a search product checked against the wishlist. Total and page count come from the same
 * search response. A null store fails with EmptyLocalStoreException.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.SearchResult
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.data.entity.magentorest.search.product.toProducts

/**
 * query, page, pageSize, filters and sort go unchanged to searchProductsFor; pageSize is also used
 * again to compute the page count.
 */
internal class SearchResultFunction(
    private val locale: Ref.ObjectRef<String>,
    private val currency: Ref.ObjectRef<String>,
    private val storeUrl: Ref.ObjectRef<String>,
    private val impl: OfferApiRepositoryImpl,
    private val query: String,
    private val page: Int,
    private val pageSize: Int,
    private val filters: FiltersModel?,
    private val sort: SortRequestModel?
) : Function1<WebsiteStoreDetails?, SingleSource<SearchResult>> {

    override fun invoke(store: WebsiteStoreDetails?): SingleSource<SearchResult> {
        // The wishlist Single is zipped first, so it is the lambda's first parameter. The result
        // is emitted only after both sources succeed, and an error from either one fails the
        // search.
        return if (store != null) {
            // These writes happen before the zip lambda runs, which reads the holders with !!, so
            // they are non-null there.
            locale.element = store.locale
            currency.element = store.currency
            storeUrl.element = store.url
            // combines the wishlist with the search response so found products can be marked
            zipSingles(
                impl.wishListProductsProvider.invoke().dataOrEmptyList(),
                impl.searchProductsFor(
                    query,
                    store,
                    page,
                    pageSize,
                    filters,
                    sort
                )
            ) { wishlist, search ->
                SearchResult(
                    hits = search.products.toProducts(impl.moshiAdapters)
                        .map { product ->
                            product
                                .toOffer(
                                    locale.element!!,
                                    currency.element!!,
                                    impl.imagesUrl,
                                    storeUrl.element!!,
                                    impl.moshiAdapters,
                                    search.attributes,
                                    impl.euSizeStringProvider,
                                    impl.commonSizeStringProvider,
                                    SearchEmptyOffersFunction
                                )
                                .toSearchProduct(wishlist)
                        },
                    total = search.total,
                    pages = impl.pageCountFor(search, pageSize)
                )
            }
        } else
            Single.error(
                EmptyLocalStoreException()
            )
    }
}
