/*
 * Declares a synchronous setter for the Ixlera key string that returns nothing.
 */
package pl.valvotra.domain.repository.api

interface IxleraConfigurationRepository {

    fun setIxleraKey(ixleraKey: String)
}
