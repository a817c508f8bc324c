/*
 * Keeps the API and local repositories, given at construction, as private fields.
 */
package pl.valvotra.domain.usecase.user

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetUserNameOrEmpty(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
)
