package pl.valvotra.data.di

import org.koin.dsl.module

/**
 * The use cases of UseCaseModule that need SelectMainCategoryEventUseCase or the Ixlera SDK's
 * events; they join the build with the Ixlera SDK.
 */
val IxleraUseCaseModule = module {
    single(definition = LoginUseCaseDefinition)
    single(definition = SocialLoginUseCaseDefinition)
    single(definition = SocialRegisterUseCaseDefinition)
    single(definition = ApiLoginUseCaseDefinition)
    single(definition = RegisterUseCaseDefinition)
    single(definition = SetDefaultCategoryUseCaseDefinition)
    single(definition = SelectMainCategoryEventUseCaseFactory)
    single(definition = OpenAppIxleraEventUseCaseDefinition)
}
