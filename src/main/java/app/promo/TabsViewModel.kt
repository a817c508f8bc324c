/*
 * Holds the tab list and the selected tab id, and selectTab keeps the same tabs while setting the
 * chosen item's id without checking that it is in the list.
 */
package app.promo

import cmsdata.TabItem
import cmsdata.TabsState
import components.ComponentViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class TabsViewModel(data: TabsState) : TabsViewModelBase(), ComponentViewModel {

  override val tabsState: MutableStateFlow<TabsState> = MutableStateFlow(data)

  override fun selectTab(tabItem: TabItem) {
    val currentState = tabsState.value
    tabsState.value = TabsState(currentState.tabs, tabItem.id)
  }
}
