/*
 * Declares an empty class with no constructor parameters and no members.
 */
package pl.valvotra.domain.usecase.store

class GetStoresUseCase
