package pl.valvotra.domain.model.product

/**
 * Recommendation campaign data that goes with a recommended product into analytics events.
 */
data class IxleraInfoModel(
    val productId: String,
    val correlationId: String,
    val campaignId: String
)
