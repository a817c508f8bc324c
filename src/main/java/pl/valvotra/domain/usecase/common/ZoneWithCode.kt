/*
 * Pairs a zone string with its code string for one main category.
 */
package pl.valvotra.domain.usecase.common

data class ZoneWithCode(val zone: String, val code: String)
