/*
 * Holds a package-tracking deep link; isComplete requires both the url and the order number to be
 * non-empty.
 */
package pl.valvotra.domain.usecase.deeplink

data class PackageTrackingModel(
    val packageTrackingUrl: String,
    val packageTrackingOrderNumber: String,
    val loggedIn: Boolean
) {
    val isComplete: Boolean
        get() = packageTrackingOrderNumber.isNotEmpty() && packageTrackingUrl.isNotEmpty()
}
