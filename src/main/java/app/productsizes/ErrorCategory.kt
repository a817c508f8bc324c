package app.productsizes

/**
 * The kind of user property a UserProperty carries; its constants are named only by files left out of the build.
 */
enum class ErrorCategory
