package pl.valvotra.domain.repository

/**
 * Getters are synchronous and return non-null strings.
 */
interface SystemRepository {

    fun getSystemOne(): String

    fun getSystemTwo(): String

    fun getSystemThree(): String

    fun getSystemFour(): String
}
