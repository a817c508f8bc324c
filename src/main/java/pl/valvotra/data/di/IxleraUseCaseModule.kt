package pl.valvotra.data.di

import org.koin.dsl.module
import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.authorization.RegisterUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.domain.usecase.authorization.SocialRegisterUseCase
import pl.valvotra.domain.usecase.categories.SetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.splash.OpenAppIxleraEventUseCase

/**
 * The use cases of UseCaseModule that need SelectMainCategoryEventUseCase or the Ixlera SDK's
 * events; they join the build with the Ixlera SDK.
 */
val IxleraUseCaseModule = module {
    single<LoginUseCase>(definition = LoginUseCaseDefinition.instance)
    single<SocialLoginUseCase>(definition = SocialLoginUseCaseDefinition)
    single<SocialRegisterUseCase>(definition = SocialRegisterUseCaseDefinition)
    single<ApiLoginUseCase>(definition = ApiLoginUseCaseDefinition)
    single<RegisterUseCase>(definition = RegisterUseCaseDefinition)
    single<SetDefaultCategoryUseCase>(definition = SetDefaultCategoryUseCaseDefinition)
    single<SelectMainCategoryEventUseCase>(definition = SelectMainCategoryEventUseCaseFactory)
    single<OpenAppIxleraEventUseCase>(definition = OpenAppIxleraEventUseCaseDefinition)
}
