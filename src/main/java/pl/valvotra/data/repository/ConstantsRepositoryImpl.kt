package pl.valvotra.data.repository

import pl.valvotra.domain.repository.ConstantsRepository

class ConstantsRepositoryImpl(private val testBuild: () -> Boolean) : ConstantsRepository {
    /**
     * These getters return the same fixed strings on every call.
     */
    override fun getConstantOne(): String =
        "10287"
    override fun getConstantTwo(): String =
        "10000"
    override fun getConstantThree(): String =
        "10496"
}
