/*
 * Keeps the local repository, given at construction, as its only private field.
 */
package pl.valvotra.domain.usecase.user

import pl.valvotra.domain.repository.local.LocalRepository

class GetUserTokenUseCase(private val localRepository: LocalRepository)
