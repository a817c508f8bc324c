/*
 * Bundles the three parts of the home content responses into one value.
 */
package pl.valvotra.domain.usecase.home

internal data class HomeModelResponse(
    val homeModelResponsePart1 : HomeModelResponsePart1,
    val homeModelResponsePart2 : HomeModelResponsePart2,
    val homeModelResponsePart3 : HomeModelResponsePart3,
)
