/*
 * Maps resolved store details to the single-product request for one code, or to an
 * EmptyLocalStoreException error when no details are present.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.model.WebsiteStoreDetails

internal class OfferLambda(
    private val storeDetails: Ref.ObjectRef<WebsiteStoreDetails?>,
    private val repository: OfferApiRepositoryImpl,
    private val code: String
) : Function1<WebsiteStoreDetails?, SingleSource<ProductsResponse?>> {
    override fun invoke(
        details: WebsiteStoreDetails?
    ): SingleSource<ProductsResponse?> = details
        ?.let {
            // The details go into the shared reference first, so steps after this request can
            // build offers with the same locale and currency.
            storeDetails.element = it
            repository.apiService.singleProduct(
                code = code,
                locale = it.locale,
                currencyId = it.currency
            )
        }
        ?: Single.error(EmptyLocalStoreException())
}
