/*
 * Delegates to the view model's loadGoldOffer and returns the club state it produces.
 */
package app.cart

import club.ClubState

suspend fun fetchOtherDataCoroutine(this_: CartViewModel, isNetworkCallAllowed: Boolean): ClubState {
    return this_.loadGoldOffer(isNetworkCallAllowed)
}
