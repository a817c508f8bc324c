/*
 * Lists the two gender values a club can have.
 */
package pl.valvotra.domain.model

enum class ClubGender {
    MALE,
    FEMALE
}
