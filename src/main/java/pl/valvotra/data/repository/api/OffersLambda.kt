/*
 * Maps resolved store details to one multiple-product request that covers all the given codes, or
 * fails with EmptyLocalStoreException when the details are null.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.model.WebsiteStoreDetails

internal class OffersLambda(
    private val storeDetails: Ref.ObjectRef<WebsiteStoreDetails?>,
    private val repository: OfferApiRepositoryImpl,
    private val codes: List<String>
) : Function1<WebsiteStoreDetails?, SingleSource<ProductsResponse?>> {
    override fun invoke(
        details: WebsiteStoreDetails?
    ): SingleSource<ProductsResponse?> = details
        ?.let {
            // The details are saved into the shared reference before the request, so code
            // downstream of this Single can reuse the store's locale and currency.
            storeDetails.element = it
            repository.apiService.multipleProduct(
                codes = codes,
                locale = it.locale,
                currencyId = it.currency
            )
        }
        ?: Single.error(EmptyLocalStoreException())
}
