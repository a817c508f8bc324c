/*
 * Declares product lookup, minimal price, store search, availability and reservation calls over
 * Retrofit. Path and query parameters take typed id wrappers, which Retrofit has to turn into
 * strings for the URL.
 */
package com.valvotra.api.service

import com.valvotra.api.model.APIMerchantId
import com.valvotra.api.model.APIMinimalPricesResponse
import com.valvotra.api.model.APIProductAvailabilityResponse
import com.valvotra.api.model.APIProductId
import com.valvotra.api.model.APIProductReservationRequest
import com.valvotra.api.model.APIProductReserved
import com.valvotra.api.model.APIProductResponse
import com.valvotra.api.model.APIProductSize
import com.valvotra.api.model.APISalesPlaceId
import com.valvotra.api.model.APIStores

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIProductService {
    @GET("/api/product/{productId}")
    suspend fun product(
        @Path(value = "productId") productId: APIProductId,
    ): APIProductResponse

    @GET("/api/product/minimal-price/{id}/{merchantId}")
    suspend fun minimalPrice(
        @Path(value = "id") id: APIProductId,
        @Path(value = "merchantId") merchantId: APIMerchantId,
    ): APIMinimalPricesResponse

    /**
     * A List query parameter repeats sizes once per element, so two sizes give sizes=a&sizes=b,
     * and an empty list adds no sizes parameter.
     */
    @GET("/api/product/sales-place/search")
    suspend fun productStoresSearch(
        @Query(value = "productId") productId: APIProductId,
        @Query(value = "sizes") sizes: List<APIProductSize>,
        @Query(value = "filter") filter: String,
    ): APIStores

    /**
     * Puts the product and the sales place in the path and the sizes in the query.
     */
    @GET("/api/product/availability/{id}/{salesPlaceId}")
    suspend fun productAvailability(
        @Path(value = "id") id: APIProductId,
        @Path(value = "salesPlaceId") salesPlaceId: APISalesPlaceId,
        @Query(value = "sizes") sizes: List<APIProductSize>,
    ): APIProductAvailabilityResponse

    /**
     * This is the only POST here, and it targets the order path instead of the product path.
     */
    @POST("/api/order/reservation")
    suspend fun orderReservation(
        @Body body: APIProductReservationRequest,
    ): APIProductReserved
}
