/*
 * Parcelable wrapper holding an AdvertiserId so it can travel in a Bundle.
 */
package com.valvotra.modivoapp.feature.ads.telmeVel

import ads.AdvertiserId
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TelmeVelArgs(
    val advertiserId: AdvertiserId,
) : Parcelable
