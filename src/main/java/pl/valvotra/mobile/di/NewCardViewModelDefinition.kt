/*
 * Returns a new NewCardViewModelImpl whenever Koin calls this definition; it needs no dependencies
 * from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.buy.new_card.NewCardViewModel
import pl.valvotra.mobile.ui.buy.new_card.NewCardViewModelImpl

internal object NewCardViewModelDefinition : ((Scope, ParametersHolder) -> NewCardViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = NewCardViewModelImpl()
}
