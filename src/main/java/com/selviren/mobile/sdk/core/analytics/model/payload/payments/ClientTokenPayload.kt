/*
 * Holds client-token session, country and merchant fields, each tagged by b_2 with a snake_case
 * name.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.payments

import h9.b_2

data class ClientTokenPayload(
    @b_2("session_id") val sessionId: String?,
    @b_2("purchase_country") val purchaseCountry: String?,
    @b_2("merchant_name") val merchantName: String?
)
