/*
 * Sends the screen's gift card and the currently parsed input value through the use case's
 * repository. It then navigates back, passing the repository's result wrapped as a navigation
 * result. submit suspends, so it must run inside a coroutine.
 */
package app.ui.effects

import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueNavResult

class EditGiftCardValueSubmitter(private val viewModel: EditGiftCardValueViewModel) {
    suspend fun submit() {
        val result = viewModel.editGiftCardValueUseCase.repository.editGiftCardValue(
            giftCardModel = viewModel.args.giftCardModel,
            value = viewModel.uiState.value.parsedValue,
        )
        viewModel.moduleNavigator.navigateBack(
            result = NavigationResult(
                EditGiftCardValueNavResult(giftCardResult = result),
            ),
        )
    }
}
