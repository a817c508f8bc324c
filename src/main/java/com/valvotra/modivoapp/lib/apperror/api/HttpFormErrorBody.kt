/*
 * Moshi model for a form error body, where each field error holds a list of message strings.
 */
package com.valvotra.modivoapp.lib.apperror.api

import com.squareup.moshi.Json

data class HttpFormErrorBody(
    @Json(name = "title")
    val title: String?,
    @Json(name = "fieldErrors")
    val fieldErrors: List<FieldError>
) {

    data class FieldError(
        @Json(name = "errors")
        val errors: List<String>
    )
}
