/*
 * Moshi model for an HTTP error body; both fields may be null.
 */
package com.valvotra.modivoapp.lib.apperror.api

import com.squareup.moshi.Json

data class HttpErrorBody(
    @Json(name = "title")
    val title: String?,
    @Json(name = "message")
    val message: String?
)
