/*
 * Parcelable wrapper carrying a single PromotionId so it can be passed between screens.
 */
package com.valvotra.modivoapp.feature.account.promotion

import account.PromotionId
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionArgs(
  val promotionId: PromotionId,
) : Parcelable
