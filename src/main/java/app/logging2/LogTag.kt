/*
 * Carries the tag string that Logger2's tagged calls pass to their sinks.
 */
package app.logging2

data class LogTag(val tag: String)
