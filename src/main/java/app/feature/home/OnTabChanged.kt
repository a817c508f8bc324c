/*
 * Search menu intent carrying the CmsLayoutTab that became current.
 */
package app.feature.home

import cmslayout.CmsLayoutTab

data class OnTabChanged(val tab: CmsLayoutTab) : SearchMenuIntent()
