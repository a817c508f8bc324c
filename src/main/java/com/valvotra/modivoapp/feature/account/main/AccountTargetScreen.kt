package com.valvotra.modivoapp.feature.account.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which account screen to open: the main account screen or one of its nested screens.
 */
sealed interface AccountTargetScreen : Parcelable {
    @Parcelize
    data object MainScreen : AccountTargetScreen

    /**
     * A screen reached from an item of the account menu.
     */
    sealed interface NestedScreen : AccountTargetScreen {
        @Parcelize
        data object CouponListScreen : NestedScreen

        @Parcelize
        data object OrderHistoryScreen : NestedScreen

        @Parcelize
        data object NotificationSettingsScreen : NestedScreen
    }
}
