/*
 * Sealed root for banner results, such as the marketing and new info banner wrappers.
 */
package pl.valvotra.domain.model.content

sealed class Banner
