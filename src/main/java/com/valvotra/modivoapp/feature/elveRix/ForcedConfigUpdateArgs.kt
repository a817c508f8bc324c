/*
 * Wraps a single AppUpdateConfig so it can be passed as a Parcelable argument.
 */
package com.valvotra.modivoapp.feature.elveRix

import android.os.Parcelable
import config.AppUpdateConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForcedConfigUpdateArgs(val appUpdateConfig: AppUpdateConfig) : Parcelable
