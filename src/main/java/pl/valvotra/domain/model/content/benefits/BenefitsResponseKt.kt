/*
 * Builds a BenefitsResponse with no benefits, passing the given withError flag through unchanged.
 */
package pl.valvotra.domain.model.content.benefits

fun emptyBenefitsResponse(withError: Boolean) = BenefitsResponse(emptyList(), withError)
