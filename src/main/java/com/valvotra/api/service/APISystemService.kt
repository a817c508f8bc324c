/*
 * Reads the API version and the check results from the system paths; healthCheck returns nothing,
 * so only success or a thrown error counts.
 */
package com.valvotra.api.service

import com.valvotra.api.model.APIAppVersionResponse
import com.valvotra.api.model.APISystemCheckResponseItem

import retrofit2.http.GET

interface APISystemService {
    @GET("/_system")
    suspend fun getApiVersion(): APIAppVersionResponse

    @GET("/_system/check")
    suspend fun check(): List<APISystemCheckResponseItem>

    @GET("/_system/healthcheck")
    suspend fun healthCheck()
}
