/*
 * Fetches the club state with offer through the view model's use case, as a suspend call.
 */
package app.account.screen

import com.valvotra.modivoapp.feature.account.main.AccountViewModel

suspend fun AccountViewModel.getClubStateWithGoldOffer() = currentJalreNoStateWithGoldOfferUseCase.getClubStateWithOffer()
