/*
 * Gson fills this from the error_code and error_message keys, and only the message is public.
 */
package com.selviren.mobile.sdk.core.io.common

import com.google.gson.annotations.SerializedName

internal data class NetworkErrorResponse constructor(
    @SerializedName(value = "error_code")
    private val errorCode: String?,
    @SerializedName(value = "error_message")
    val errorMessage: String?
)
