package com.valvotra.modivoapp.lib.apperror.api

import json.JsonName

/**
 * Title is optional, while fieldErrors is non-null.
 */
data class HttpFormErrorBody(
    @JsonName(name = "title")
    val title: String?,
    @JsonName(name = "fieldErrors")
    val fieldErrors: List<FieldError>
) {

    /**
     * Each field error holds a list of messages; the list may be empty.
     */
    data class FieldError(
        @JsonName(name = "errors")
        val errors: List<String>
    )
}
