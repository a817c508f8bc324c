/*
 * Sets a named user property to a string value and returns nothing.
 */
package pl.valvotra.domain.repository

interface FirebaseManager {

    fun setUserProperty(name: String, value: String)
}
