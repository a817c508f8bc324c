package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * The channel the app names in its requests' headers.
 */
enum class APIHeaderChannel(val value: String) {
	@Json(name="mobile")
	MOBILE("mobile");
}
