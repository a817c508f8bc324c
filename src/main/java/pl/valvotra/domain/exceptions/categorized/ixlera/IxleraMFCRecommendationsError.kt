package pl.valvotra.domain.exceptions.categorized.ixlera

/**
 * Failure of the Ixlera club (MFC) landing recommendations, keeping the SDK's cause.
 */
class IxleraMFCRecommendationsError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause)
