/*
 * Mutable holder for client settings, with every field nullable and null until set. Equality,
 * hashing and toString cover the same seven fields, so two instances with matching values are
 * equal and hash alike.
 */
package com.selviren.mobile.sdk.core.osm

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaTheme

internal class OSMClientParams {

    var clientId: String? = null

    var placementKey: String? = null

    var locale: String? = null

    var purchaseAmount: Long? = null

    var environment: KlarnaEnvironment? = null

    var region: KlarnaRegion? = null

    var theme: KlarnaTheme? = null

    /**
     * Compares the fields one by one with ==, so two nulls count as a match. The first differing
     * field returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OSMClientParams) return false

        if (clientId != other.clientId) return false
        if (placementKey != other.placementKey) return false
        if (locale != other.locale) return false
        if (purchaseAmount != other.purchaseAmount) return false
        if (environment != other.environment) return false
        if (region != other.region) return false
        if (theme != other.theme) return false

        return true
    }

    /**
     * Folds the fields with a multiplier of 31 and counts null as 0. If every field is null the
     * result is 0, and if only theme is set it equals theme.hashCode(). Keep this in step with
     * equals.
     */
    override fun hashCode(): Int {
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + (placementKey?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (purchaseAmount?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OSMClientParams(clientId=$clientId, placementKey=$placementKey, locale=$locale, " +
            "purchaseAmount=$purchaseAmount, environment=$environment, region=$region, theme=$theme)"
    }


}
