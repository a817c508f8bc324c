/*
 * Type-tagged value that setListener receives. The value may be null.
 */
package app.productsizes

data class UserProperty(
    val type: ErrorCategory,
    val value: String?,
)
