/*
 * Holds a fixed default count of listing items, supplied at construction.
 */
package pl.valvotra.domain.usecase.categories

class GetDefaultListingItemsNumberUseCase(val defaultListingItemsNumber: Int)
