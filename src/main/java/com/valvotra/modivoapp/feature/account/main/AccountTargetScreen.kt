package com.valvotra.modivoapp.feature.account.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which account screen the account args open; the args' default is the main screen.
 */
sealed interface AccountTargetScreen : Parcelable {
    @Parcelize
    data object MainScreen : AccountTargetScreen
}
