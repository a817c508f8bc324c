/*
 * Client category whose JSON form is the lowercase name in each @Json.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

enum class APIHeaderClientCategory(val value: String) {
	@Json(name="women")
	WOMEN("women"),

	@Json(name="men")
	MEN("men"),

	@Json(name="kids")
	KIDS("kids");
}
