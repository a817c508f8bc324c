/*
 * Packs an UpdateType with an optional Destination into one Parcelable argument; @Parcelize writes
 * a null destination as well.
 */
package com.valvotra.modivoapp.feature.elveRix

import android.os.Parcelable
import deeplink.destinations.Destination
import kotlinx.parcelize.Parcelize
import update.UpdateType

@Parcelize
data class ElveRixScreenArgs(
    val updateType: UpdateType,
    val destination: Destination?
) : Parcelable
