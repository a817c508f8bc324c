package pl.valvotra.domain.repository

/**
 * Getters are synchronous and return non-null strings.
 */
interface ConstantsRepository {

    fun getConstantOne(): String

    fun getConstantTwo(): String

    fun getConstantThree(): String
}
