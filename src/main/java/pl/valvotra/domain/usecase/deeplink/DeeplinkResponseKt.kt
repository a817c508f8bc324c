/*
 * Creates a deeplink response with no model, so there is no destination.
 */
package pl.valvotra.domain.usecase.deeplink

fun createEmptyDeeplinkResponse() = DeeplinkResponse(null)
