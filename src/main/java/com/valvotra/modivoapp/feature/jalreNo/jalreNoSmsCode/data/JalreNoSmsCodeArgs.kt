/*
 * Holds the SmsCodeSourceScreen and a non-null phone number string, parceled together as one
 * argument object.
 */
package com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import smscode.SmsCodeSourceScreen

@Parcelize
data class JalreNoSmsCodeArgs(
    val sourceScreen: SmsCodeSourceScreen,
    val phoneNumber: String
) : Parcelable
