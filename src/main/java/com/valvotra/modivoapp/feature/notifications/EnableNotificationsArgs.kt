/*
 * Wraps one PopupSource so it can be passed as a Parcelable argument.
 */
package com.valvotra.modivoapp.feature.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import popup.PopupSource

@Parcelize
data class EnableNotificationsArgs(val popupSource: PopupSource) : Parcelable
