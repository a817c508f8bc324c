/*
 * Lists the four values a TeldaTraType can take.
 */
package pl.valvotra.domain.model

enum class TeldaTraType {
    SILVER, GOLD, PLATINUM, OTHER
}
