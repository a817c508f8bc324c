/*
 * Gender categories with fixed integer ids: WOMAN 1, MAN 2, CHILDREN 3.
 */
package pl.valvotra.domain.model

enum class GenderCategory(val id: Int) {
    WOMAN(1),
    MAN(2),
    CHILDREN(3)
}
