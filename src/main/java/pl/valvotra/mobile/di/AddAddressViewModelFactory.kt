/*
 * Builds the address form's view model for Koin. The object's invoke has the shape Koin expects of
 * a definition: it takes the resolving scope and the call parameters. It pulls seven use cases
 * from that scope and passes them into AddAddressViewModelImpl.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.address.AddAddressUseCase
import pl.valvotra.domain.usecase.address.EditAddressUseCase
import pl.valvotra.domain.usecase.address.GetSingleAddressBookUseCase
import pl.valvotra.domain.usecase.address.IsStrictPhoneValidationEnabledUseCase
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel
import pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModelImpl

/**
 * A stateless singleton, so one instance can back any number of definitions, while each invoke
 * still returns a new view model.
 */
object AddAddressViewModelFactory : Function2<Scope, ParametersHolder, AddAddressViewModel> {
    /**
     * Dependencies resolve in argument order when invoke runs; if any type has no definition, that
     * get throws and no view model is built.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AddAddressViewModel =
        AddAddressViewModelImpl(
            addAddressUseCase = p1.get<AddAddressUseCase>(),
            getCurrentWebStoreUseCase = p1.get<GetCurrentWebStoreUseCase>(),
            getSingleAddressBookUseCase = p1.get<GetSingleAddressBookUseCase>(),
            editAddressUseCase = p1.get<EditAddressUseCase>(),
            getUserDetailsUseCase = p1.get<GetUserDetailsUseCase>(),
            validatePhoneUseCase = p1.get<ValidatePhoneUseCase>(),
            isStrictPhoneValidationEnabledUseCase = p1.get<IsStrictPhoneValidationEnabledUseCase>(),
        )
}
