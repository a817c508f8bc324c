/*
 * Holds the URL that a screen's getProperties can expose.
 */
package app.screens

data class WebScreenProperties(val url: String)
