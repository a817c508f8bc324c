/*
 * Availability result for one product at one sales place, keyed by both ids and listing its
 * availability entries.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIProductAvailabilityResponse(
    @Json(name = "id")  val id: APIProductId,
    @Json(name = "salesPlaceId")  val salesPlaceId: APISalesPlaceId,
    @Json(name = "availabilities")  val availabilities: List<APIProductAvailability>
)
