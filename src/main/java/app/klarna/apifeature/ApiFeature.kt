/*
 * Mutable value record holding a feature name, its version and an enabled flag.
 */
package app.klarna.apifeature

public data class ApiFeature(
    var name: String,
    var version: Int,
    var enabled: Boolean,
) {
    public companion object
}
