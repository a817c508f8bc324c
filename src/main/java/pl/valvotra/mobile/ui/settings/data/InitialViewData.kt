/*
 * The values the settings screen shows: store name, store logo resource and app version.
 */
package pl.valvotra.mobile.ui.settings.data

import androidx.annotation.DrawableRes

data class InitialViewData(
    val selectedStore: String,
    @DrawableRes val selectedStoreIcon: Int,
    val appVersion: String
)
