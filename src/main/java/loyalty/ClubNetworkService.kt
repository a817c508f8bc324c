/*
 * Wraps the API provider: each method gets the current API from the provider and turns its
 * response into a domain result, and both registration paths send the email inside a register
 * request.
 */
package loyalty

import app.network.api.JApiProvider
import club.ClubGoldAvailableFunds
import com.valvotra.api.model.APIRegisterRequest
import offermapper.toSubscriptionOffer

class ClubNetworkService(private val jalreNoService: JApiProvider) {

    suspend fun getAvailableFunds(): ClubGoldAvailableFunds =
        com.bumptech.glide.c_2.m0(jalreNoService.get().getAvailableFunds())

    suspend fun getSubscriptionOffer(): SubscriptionOffer =
        jalreNoService.get().getSubscriptionOffer().toSubscriptionOffer()

    suspend fun registerUser(email: String): RegisterResult =
        com.facebook.imagepipeline.nativecode.b_2.R(jalreNoService.get().registerUser(APIRegisterRequest(email)))

    /**
     * Same mapping as registerUser, but against the legacy registration endpoint.
     */
    suspend fun registerUserLegacy(email: String): RegisterResult =
        com.facebook.imagepipeline.nativecode.b_2.R(jalreNoService.get().registerUserLegacy(APIRegisterRequest(email)))
}
