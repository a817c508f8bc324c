/*
 * Supplies the ServerBaseConfig; each implementation decides where its values come from.
 */
package pl.valvotra.domain.di

interface ServerBaseConfigProvider {
    fun getServerBaseConfig(): ServerBaseConfig
}
