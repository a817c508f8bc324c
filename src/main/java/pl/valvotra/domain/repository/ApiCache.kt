/*
 * Declares operations that clear all cached data or only user cached data, and set the logged-in
 * state.
 */
package pl.valvotra.domain.repository

interface ApiCache {

    fun clearCache()

    fun clearUserCache()

    fun setUserLoggedIn(isUserLoggedIn: Boolean)
}
