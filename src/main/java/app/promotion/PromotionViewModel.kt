/*
 * Loads a promotion for the given args once, when the view model is created, and publishes it as
 * screen state. The init coroutine stores the use case result in hyperlinkAction before calling
 * updateScreenState. That method maps the result to a UI model, or to null if there is none, and
 * passes false as the second copy argument.
 */
package app.promotion

import androidx.lifecycle.viewModelScope
import app.promotion.mapping.toPromotionUiModel
import app.promotion.model.Promotion
import app.di9.NavigationRouter
import app.promotion.state.PromotionScreenState
import startup.info.PromotionUseCase
import app.viewmodel.BaseViewModel
import com.valvotra.modivoapp.feature.account.promotion.PromotionArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PromotionViewModel(
    internal val args: PromotionArgs,
    internal val moduleNavigator: NavigationRouter,
    internal val getPromotionUseCase: PromotionUseCase
) : BaseViewModel() {

    val promotionScreenLabels = MutableStateFlow(PromotionScreenState())

    var hyperlinkAction: Promotion? = null

    init {
        viewModelScope.launch {
            hyperlinkAction = getPromotionUseCase(args)
            updateScreenState()
        }
    }

    fun updateScreenState() {
        promotionScreenLabels.update { state ->
            state.copy(hyperlinkAction?.let { toPromotionUiModel(it) }, false)
        }
    }
}
