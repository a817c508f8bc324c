/*
 * Screen state that holds only the country list state for the onboarding screen.
 */
package onboarding.country

import country.CountryListState

data class OnboardingCountrySelectScreenState(
    val countryListState: CountryListState
)
