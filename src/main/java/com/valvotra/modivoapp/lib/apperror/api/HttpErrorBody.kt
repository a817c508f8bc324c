package com.valvotra.modivoapp.lib.apperror.api

import json.JsonName

/**
 * Both fields are nullable, so a response lacking either key still parses.
 */
data class HttpErrorBody(
    @JsonName(name = "title")
    val title: String?,
    @JsonName(name = "message")
    val message: String?
)
