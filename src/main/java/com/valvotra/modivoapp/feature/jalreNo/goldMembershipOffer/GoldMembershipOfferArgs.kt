/*
 * Carries a SubscriptionOffer and an optional MembershipType as Parcelable arguments; callers may
 * omit initialSnackbar, which then defaults to null.
 */
package com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer

import android.os.Parcelable
import club.SubscriptionOffer
import kotlinx.parcelize.Parcelize
import app.compose2.MembershipType

@Parcelize
data class GoldMembershipOfferArgs(
    val subscriptionOffer: SubscriptionOffer,
    val initialSnackbar: MembershipType? = null,
) : Parcelable
