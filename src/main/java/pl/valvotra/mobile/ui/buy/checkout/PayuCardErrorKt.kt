/*
 * Formats a possibly null PayU SDK error as its code and literal, or returns null.
 */
@file:JvmName("PayuCardErrorKt")

package pl.valvotra.mobile.ui.buy.checkout

import com.payu.android.front.sdk.payment_add_card_module.service.Error

fun Error?.toDisplayText(): String? = this?.let { "${it.errorCode} ${it.errorLiteral}" }
