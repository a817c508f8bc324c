/*
 * Pairs a last-seen product id with an optional email.
 */
package pl.valvotra.domain.model

public data class ProductLastSeenItem(val id : kotlin.String, val email : kotlin.String?)
