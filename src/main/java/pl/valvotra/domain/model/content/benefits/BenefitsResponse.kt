/*
 * Pairs a list of Benefit items with a withError flag.
 */
package pl.valvotra.domain.model.content.benefits

data class BenefitsResponse(
    val benefits: List<Benefit>,
    val withError: Boolean,
)
