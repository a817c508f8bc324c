package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * The platform the app names in its requests' headers.
 */
enum class APIHeaderPlatform(val value: String) {
	@Json(name="android")
	ANDROID("android");
}
