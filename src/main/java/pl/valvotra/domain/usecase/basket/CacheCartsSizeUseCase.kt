/*
 * Keeps one mutable cart size value in memory, starting at zero.
 */
package pl.valvotra.domain.usecase.basket

class CacheCartsSizeUseCase {
    var cartSize = 0
}
