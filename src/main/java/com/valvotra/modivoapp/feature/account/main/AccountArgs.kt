/*
 * Parcelable argument naming the account screen to open; the no-arg constructor picks MainScreen.
 */
package com.valvotra.modivoapp.feature.account.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountArgs(
    val targetScreen: AccountTargetScreen,
) : Parcelable {
    constructor() : this(AccountTargetScreen.MainScreen)
}
