/*
 * Turns resolved store details into the additional-styling products request for one code, and
 * fails the Single with EmptyLocalStoreException when the details are null.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.model.WebsiteStoreDetails

internal class AdditionalStylizationCodeLambda(
    private val storeDetails: Ref.ObjectRef<WebsiteStoreDetails?>,
    private val repository: OfferApiRepositoryImpl,
    private val code: String
) : Function1<WebsiteStoreDetails?, SingleSource<ProductsResponse?>> {
    override fun invoke(
        details: WebsiteStoreDetails?
    ): SingleSource<ProductsResponse?> = details
        ?.let {
            // The details are stored before the request so that later steps holding the same
            // reference can read this store's locale and currency.
            storeDetails.element = it
            repository.apiService.productsAdditionalStyling(
                code = code,
                locale = it.locale,
                currencyId = it.currency
            )
        }
        ?: Single.error(EmptyLocalStoreException())
}
