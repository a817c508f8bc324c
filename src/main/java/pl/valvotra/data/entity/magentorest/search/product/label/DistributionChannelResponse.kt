package pl.valvotra.data.entity.magentorest.search.product.label

/**
 * One channel a label is shown in, e.g. code "mobile".
 */
data class DistributionChannelResponse(
    val code: String?,
)
