/*
 * Adapts the product service to the domain price repository, returning each product's minimal
 * price as an RxJava Single of BigDecimal.
 */
package com.valvotra.modivoapp.lib.network

import com.valvotra.api.model.APIMerchantId
import com.valvotra.api.model.APIProductId
import com.valvotra.api.service.APIProductService
import io.reactivex.Single
import java.math.BigDecimal
import pl.valvotra.domain.repository.api.ProductScopeApiRepository

class BffProductScopeApiRepository(
    private val apiProductService: APIProductService
) : ProductScopeApiRepository {

	override fun getProductPrice(productId: String): Single<BigDecimal> {
		return rxSingle {
			// Every lookup sends the same fixed merchant id, and the map keeps only the nested
			// price value from the response.
			apiProductService.minimalPrice(APIProductId(productId), merchantId) }.map { it.priceMin.price.value }
	}

	companion object {
		private val merchantId: APIMerchantId = APIMerchantId("valvotra")
	}
}
