/*
 * Turns country screen intents into CountryListViewModel actions: a back click becomes BackAction,
 * and a country click becomes SelectCountryAction, which navigates back once the selection
 * succeeds. The delegate is cleared when this view model is cleared.
 */
package onboarding.country

import base.BaseViewModel
import countrylist.BackAction
import countrylist.CountryListViewModel
import countrylist.SelectCountryAction
import navigation.AppNavigator

class CountrySelectViewModel(
    private val countryListViewModel: CountryListViewModel,
    private val appNavigator: AppNavigator
) : BaseViewModel() {

    fun dispatch(intent: CountryListIntent) {
        when (intent) {
            is BackClick -> countryListViewModel.dispatch(BackAction)
            is CountryListItemClick -> countryListViewModel.dispatch(
                SelectCountryAction(
                    country = intent.item,
                    onSuccess = appNavigator::navigateBack
                )
            )
        }
    }

    override fun onCleared() {
        countryListViewModel.clear()
    }
}
