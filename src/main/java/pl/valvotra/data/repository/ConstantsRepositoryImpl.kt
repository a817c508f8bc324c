package pl.valvotra.data.repository

import pl.valvotra.domain.repository.ConstantsRepository

class ConstantsRepositoryImpl(private val testBuild: () -> Boolean) : ConstantsRepository {
    /**
     * These getters return the same fixed strings on every call.
     */
    override val constantOne: String
        get() = "10287"
    override val constantTwo: String
        get() = "10000"
    override val constantThree: String
        get() = "10496"
}
