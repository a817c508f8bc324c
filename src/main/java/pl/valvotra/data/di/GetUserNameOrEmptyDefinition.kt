/*
 * Gives Koin a GetUserNameOrEmpty built from ApiRepository and LocalRepository in the scope. This
 * is the same pair used by the cart and wishlist definitions.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.user.GetUserNameOrEmpty

internal class GetUserNameOrEmptyDefinition : Function2<Scope, ParametersHolder, GetUserNameOrEmpty> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): GetUserNameOrEmpty =
		GetUserNameOrEmpty(
			scope.get<ApiRepository>(),
			scope.get<LocalRepository>()
		)
	companion object {
		@JvmField
		val instance: GetUserNameOrEmptyDefinition = GetUserNameOrEmptyDefinition()
	}
}
