/*
 * Provides AddressBookViewModel instances to Koin, injecting use cases for loading, deleting and
 * defaulting addresses and for reading the current store.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModel
import pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModelImpl

internal class AddressBookViewModelFactory : Function2<Scope, ParametersHolder, AddressBookViewModel> {
    companion object {
        val instance = AddressBookViewModelFactory()
    }

    /**
     * All four dependencies come from the scope by type, so adding a constructor parameter here
     * needs a matching definition or resolution fails.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddressBookViewModel {
        return AddressBookViewModelImpl(
            addressBookUseCase = scope.get(),
            deleteAddressUseCase = scope.get(),
            setAddressAsDefaultUseCase = scope.get(),
            currentStoreUseCase = scope.get()
        )
    }
}
