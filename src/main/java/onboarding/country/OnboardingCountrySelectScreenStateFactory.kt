/*
 * Exposes the state constructor as a suspend function that wraps a CountryListState into screen
 * state.
 */
package onboarding.country

import country.CountryListState

object OnboardingCountrySelectScreenStateFactory {

    val factory: suspend (
        countryListState: CountryListState
    ) -> OnboardingCountrySelectScreenState =
        ::OnboardingCountrySelectScreenState
}
