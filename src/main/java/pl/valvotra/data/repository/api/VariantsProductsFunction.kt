/*
 * Maps the selected store to a variants request for one product, using the store's locale and
 * currency. The store is first saved in a shared Ref holder so later steps can use it. A null
 * store fails with EmptyLocalStoreException and leaves the holder unchanged.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.model.WebsiteStoreDetails

internal class VariantsProductsFunction(
    private val storeDetails: Ref.ObjectRef<WebsiteStoreDetails>,
    private val impl: OfferApiRepositoryImpl,
    private val productId: String
) : Function1<WebsiteStoreDetails?, SingleSource<ProductsResponse>> {

    override fun invoke(it: WebsiteStoreDetails?): SingleSource<ProductsResponse> {
        return if (it == null) Single.error(EmptyLocalStoreException())
        else {
            // The holder is written before the request is built, so it is already set when the
            // response arrives.
            storeDetails.element =
                it
            impl.apiService.variantsWithDefaults(
                productId,
                locale = it.locale,
                currency = it.currency
            )
        }
    }
}
