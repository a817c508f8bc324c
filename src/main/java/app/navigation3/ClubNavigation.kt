/*
 * Decides where the club flow goes next from the user's club state, then turns that choice into a
 * screen. resolveDestination maps membership and tier to a continuation object, or null for
 * non-members. toScreen then maps a continuation to a NavigationScreen, and GiftCardEditViewModel
 * gives no screen, so callers run the two steps in that order.
 */
package app.navigation3

import club.ClubState
import club.ClubTier
import club.toOptionalPayload
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import app.compose2.GoldMembershipOfferScreen
import joinclub.JoinClubScreen
import app.loginorregister.LoginOrRegisterChooserScreen
import paymentmethod.PaymentMethodScreen
import app.screens.NavigationScreen

/**
 * Maps the club state to a destination and a destination to the screen that shows it.
 */
fun resolveDestination(jalreNoState: ClubState): UpdateUserAddressContinuation? {
   // Non-members return null before the tier is read, so ClubTier.NotMember is reached only for
   // state that has isMember set.
   if (!jalreNoState.isMember) {
      return null
   }
   return when (jalreNoState.tier) {
      ClubTier.NotMember -> GetKlarnaAdditionalDataContinuation
      ClubTier.NonGold -> {
         // Only an explicit false picks the payment method step; null or true goes on to try the
         // offer.
         if (jalreNoState.hasSubscriptionOffer == false) {
            SetPaymentMethodContinuation
         } else {
            // Falls back to GiftCardEditViewModel when toOptionalPayload gives null, which
            // toScreen then turns into no screen.
            jalreNoState.toOptionalPayload()?.let { GoldOffer(it) } ?: GiftCardEditViewModel
         }
      }

      ClubTier.GoldBase,
      ClubTier.GoldTrial -> GiftCardEditViewModel
      // A member whose tier is unknown is sent to login or register, with an unspecified club
      // offer as the destination after login.
      null -> SetDeliveryPointContinuation
   }
}

fun UpdateUserAddressContinuation.toScreen(): NavigationScreen? =
   when (this) {
      GetKlarnaAdditionalDataContinuation -> JoinClubScreen()
      is GoldOffer ->
         GoldMembershipOfferScreen.of(GoldMembershipOfferArgs(subscriptionOffer, null))

      SetPaymentMethodContinuation -> PaymentMethodScreen()
      SetDeliveryPointContinuation ->
         LoginOrRegisterChooserScreen.of(LoginOrRegisterChooserArgs(PostLoginDestination.ClubOfferUnspecified))

      GiftCardEditViewModel -> null
   }
