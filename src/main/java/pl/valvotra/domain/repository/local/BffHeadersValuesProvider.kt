package pl.valvotra.domain.repository.local

/**
 * Fixed values of the BFF request headers.
 */
interface BffHeadersValuesProvider {

    fun platform(): String

    fun channel(): String

    fun apiVersion(): String

    fun clientCategoryWoman(): String

    fun clientCategoryMan(): String

    fun clientCategoryChildren(): String
}
