/*
 * Exposes the mode provider the screen observes and the update use case onIntent calls.
 */
package account.appearance

import base.BaseViewModel
import settings.UpdateAppearanceModeUseCase
import theme.AppAppearanceModeProvider

class AccountAppearanceViewModel(
    val appAppearanceModeProvider: AppAppearanceModeProvider,
    val updateAppearanceModeUseCase: UpdateAppearanceModeUseCase,
) : BaseViewModel()
