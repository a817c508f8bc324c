/*
 * Looks up PayU configuration per WebStore; the result is nullable, so callers must handle null.
 */
package pl.valvotra.domain.model.store

interface StorePayuConfigurationProvider {

    fun getConfigurationFor(webStore: WebStore): StorePayuConfiguration?
}
