/*
 * Wraps a SearchRepository passed in at construction and exposes no members of its own.
 */
package app.update3

import app.data.SearchRepository

internal class AppUpdateConfigHolder(
    private val appUpdateConfigRepository: SearchRepository
)
