/*
 * Error body for a bad request, read from the type, title and message keys, all non-null.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIBadRequestResponse(

    @Json(name = "type")   val type: String,
    @Json(name = "title")   val title: String,
    @Json(name = "message")   val message: String,

)
