/*
 * Keeps the marketing bar's content and dismissed flag in one state flow, which starts as not
 * closed. loadSessionSettings mirrors the repository's closed flag into that state for the life of
 * the view model. dismiss writes only to the repository, so the state shows a dismissal only once
 * that collector is running.
 */
package app.promo

import androidx.lifecycle.viewModelScope
import app.cms.layout.MarketingData
import components.ComponentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import marketingbar.MarketingBarSessionSettingsRepository

class MarketingBarViewModel(
  data: MarketingData,
  private val marketingBarSessionSettingsRepository: MarketingBarSessionSettingsRepository
) : MarketingBarViewModelBase(), ComponentViewModel {
  private val marketingBarState = MutableStateFlow(
    CmsMarketingBarState(
      data = data,
      isClosed = false
    )
  )

  override fun getMarketingBarState(): MutableStateFlow<CmsMarketingBarState> {
    return marketingBarState
  }

  override fun loadSessionSettings() {
    viewModelScope.launch {
      marketingBarSessionSettingsRepository.collectIsClosed { isClosed ->
        marketingBarState.value = marketingBarState.value.copy(isClosed = isClosed)
      }
    }
  }

  override fun dismiss() {
    marketingBarSessionSettingsRepository.isClosed.value = true
  }
}
