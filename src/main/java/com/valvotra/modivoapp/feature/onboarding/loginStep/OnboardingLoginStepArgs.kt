/*
 * Pairs a required Gender with an optional Destination in one Parcelable argument object.
 */
package com.valvotra.modivoapp.feature.onboarding.loginStep

import android.os.Parcelable
import deeplink.destinations.Destination
import gender.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingLoginStepArgs(
    val gender: Gender,
    val destination: Destination?
) : Parcelable
