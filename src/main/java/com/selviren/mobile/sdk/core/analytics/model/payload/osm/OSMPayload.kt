/*
 * Records the OSM client parameters, plus an optional browser URL and endpoint, as the osm
 * analytics event, flattening them into a fixed nine-key ordered map.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.osm

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import com.selviren.mobile.sdk.core.osm.OSMClientParams

data class OSMPayload(
    val clientParams: OSMClientParams,
    val browserUrl: String?,
    val endpoint: String?
) : AnalyticsPayload {
    override fun getEventName() = "osm"

    /**
     * Every key is always present, even when its value is null; theme.name is read without a safe
     * call, unlike the other nullable parameters.
     */
    override fun toMap(): LinkedHashMap<String, String?> = linkedMapOf(
        "clientId" to clientParams.clientId,
        "placementKey" to clientParams.placementKey,
        "locale" to clientParams.locale,
        "purchaseAmount" to clientParams.purchaseAmount?.toString(),
        "environment" to clientParams.environment?.name,
        "region" to clientParams.region?.name,
        "theme" to clientParams.theme.name,
        "browserUrl" to browserUrl,
        "endpoint" to endpoint
    )

    companion object {
        // Mirrors the constructor but lets callers omit browserUrl and endpoint, which then
        // default to null.
        fun create(
            clientParams: OSMClientParams,
            browserUrl: String? = null,
            endpoint: String? = null
        ): OSMPayload {
            return OSMPayload(clientParams, browserUrl, endpoint)
        }
    }
}
