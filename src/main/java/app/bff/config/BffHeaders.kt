/*
 * Holds the user-agent string, read once from the provider when the object is built.
 */
package app.bff.config

internal class BffHeaders(
    bffHeadersValueProvider: BffHeadersValueProvider,
) {
    val headerValue: String = bffHeadersValueProvider.getUserAgent()
}
