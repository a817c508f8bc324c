/*
 * Returns fixed category codes for the man, woman and kid categories; each getter gives the same
 * string on every call.
 */
package pl.valvotra.data.repository

import pl.valvotra.domain.repository.ConstantsRepository

class ConstantsRepositoryImpl(private val testBuild: () -> Boolean) : ConstantsRepository {
    override val manCategoryCode: String
        get() = "10287"
    override val womanCategoryCode: String
        get() = "10000"
    override val kidCategoryCode: String
        get() = "10496"
}
