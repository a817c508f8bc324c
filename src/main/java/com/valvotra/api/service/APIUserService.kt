/*
 * Reads the current user and that user's agreements; the agreements path embeds a view type enum
 * that Retrofit has to turn into a string.
 */
package com.valvotra.api.service

import com.valvotra.api.model.APIAgreementDetails
import com.valvotra.api.model.APIAgreementViewType
import com.valvotra.api.model.APIUser

import retrofit2.http.GET
import retrofit2.http.Path

interface APIUserService {
    @GET("/api/users/current")
    suspend fun getCurrentUser(): APIUser

    @GET("/api/users/agreements/{viewType}")
    suspend fun getUserAgreements(
        @Path("viewType") viewType: APIAgreementViewType
    ): List<APIAgreementDetails>
}
