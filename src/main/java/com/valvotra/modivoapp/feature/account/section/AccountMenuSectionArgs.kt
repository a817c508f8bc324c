/*
 * Parcelable wrapper carrying one AccountMenuData value so it can travel in a Bundle.
 */
package com.valvotra.modivoapp.feature.account.section

import account.AccountMenuData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountMenuSectionArgs(
    val action: AccountMenuData,
) : Parcelable
