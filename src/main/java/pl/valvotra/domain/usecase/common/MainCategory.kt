/*
 * Lists the three main categories, each given its own zone and code.
 */
package pl.valvotra.domain.usecase.common

enum class MainCategory {
    MAN,
    WOMAN,
    KID
}
