/*
 * Holds the store details screen state and a loading flag as state flows and turns screen intents
 * into work. The title label is fixed at construction from args. handleIntent either fetches the
 * store details, keeping the result or the error in state, or opens a URL through the navigator.
 */
package app.storedetails3

import com.valvotra.modivoapp.component.appnavigator.StoreDetailsArgs
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.MutableStateFlow
import app.callbacks.ModuleNavigator
import app.coroutines.launchWithLoading
import app.store.StoreActions
import pl.valvotra.modivoapp.R
import app.kotlin.support.BaseViewModel

class StoreDetailsViewModel(
	private val args: StoreDetailsArgs,
	private val moduleNavigator: ModuleNavigator,
	private val getStoreDetailsUseCase: StoreActions

) : BaseViewModel() {

	private val _state: MutableStateFlow<StoreDetailsState>

	private val _isLoading: MutableStateFlow<Boolean>

	val state: MutableStateFlow<StoreDetailsState>
		get() = _state
	val isLoading: MutableStateFlow<Boolean>
		get() = _isLoading

	init {
		// Own stores get the about-us title, other stores the partner title.
		val label: Label = if(args.isOwnStore) {
			Label.fromRes(R.string.store_details_screen_about_us_title)
		} else {
			Label.fromRes(R.string.store_details_screen_about_partner_title)
		}
		_state = MutableStateFlow(StoreDetailsState(label))
		_isLoading = MutableStateFlow(false)
	}

	fun handleIntent(intent: ContentButtonStyle) {
		when (intent) {
			AddGiftCardContinuation -> {
				// The error is cleared first because the screen shows an error before loading, so
				// a stale error would hide the retry's progress.
				_state.value = _state.value.copy(error = null)
				launchWithLoading(
					block = {
						val storeDetails = getStoreDetailsUseCase.storeNetwork.getStoreDetails(args.store)
						_state.value = _state.value.copy(storeDetails = storeDetails)
					},
					onError = { error ->
						_state.value = _state.value.copy(error = error)
					},
					loadingState = _isLoading,
				)
			}
			is CreateOrderContinuation -> {
				val url = intent.url
				moduleNavigator.openUrl(url)
			}
		}
	}
}
