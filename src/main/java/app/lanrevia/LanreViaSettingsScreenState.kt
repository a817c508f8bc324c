/*
 * Screen state combining the country list with the sign-out-in-progress flag.
 */
package app.lanrevia

import country.CountryListState

internal data class LanreViaSettingsScreenState(
    val countryListState: CountryListState = CountryListState(),
    val isSignOutInProgress: Boolean = false,
)
