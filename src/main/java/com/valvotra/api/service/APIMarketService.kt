/*
 * Fetches the details of every market in one GET and returns them as a list.
 */
package com.valvotra.api.service

import com.valvotra.api.model.APIMarketDetails

import retrofit2.http.GET

interface APIMarketService {
    @GET("/api/markets")
    suspend fun getMarkets(): List<APIMarketDetails>
}
