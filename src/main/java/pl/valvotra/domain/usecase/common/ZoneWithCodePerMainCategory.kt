package pl.valvotra.domain.usecase.common

/**
 * The zone and code to ask for in each main category.
 */
data class ZoneWithCodePerMainCategory(
    val zones: Map<MainCategory, ZoneWithCode>
)
