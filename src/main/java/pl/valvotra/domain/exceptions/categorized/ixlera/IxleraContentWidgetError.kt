package pl.valvotra.domain.exceptions.categorized.ixlera

/**
 * Failure of an Ixlera content widget (recommendations) request, keeping the SDK's cause.
 */
class IxleraContentWidgetError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause)
