package pl.valvotra.domain.repository

/**
 * Getters are synchronous and return non-null strings.
 */
interface ConstantsRepository {

    val manCategoryCode: String

    val womanCategoryCode: String

    val kidCategoryCode: String
}
