/*
 * Caches the user id and pseudo id attached to analytics events, loads them once from the
 * repository and writes changes back to it. Until a load succeeds, buildParamsMap returns nulls
 * and each requestParams call tries the load again.
 */
package pl.valvotra.domain.event

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.valvotra.domain.repository.local.DefaultEventParamsRepository

class DefaultEventParamsHolder(private val defaultEventParamsRepository: DefaultEventParamsRepository) {

    /**
     * Set only after a successful load, so a failed load is retried on the next requestParams
     * call.
     */
    private var loaded = false

    private var userId: String? = null
    private var userPseudoId: String? = null

    fun buildParamsMap() = mapOf(USER_ID to userId, USER_PSEUDO_ID to userPseudoId)

    /**
     * The map is delivered on the main thread after the load finishes. On error the current,
     * possibly null, values are reported and loaded stays false.
     */
    fun requestParams(onParamsLoaded: (Map<String, String?>) -> Unit) {
        if (!loaded) {
            defaultEventParamsRepository.getDefaultEventParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onParamsLoaded.invoke(buildParamsMap())
                }
                .subscribe({
                    userId = it.userId
                    userPseudoId = it.userPseudoId
                    loaded = true

                    onParamsLoaded.invoke(buildParamsMap())
                }, {})
        } else {
            onParamsLoaded.invoke(buildParamsMap())
        }
    }

    fun setUserId(newUserId: String?) {
        // An unchanged value causes no storage write, so repeated calls with the same id do no
        // work.
        if (newUserId != userId) {
            userId = newUserId

            defaultEventParamsRepository.saveUserId(newUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
    }

    fun setUserPseudoId(newUserPseudoId: String?) {
        if (newUserPseudoId != userPseudoId) {
            userPseudoId = newUserPseudoId
            defaultEventParamsRepository.saveUserPseudoId(newUserPseudoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
    }

    // analytics events
    companion object {

        const val USER_ID = "user_id"
        const val USER_PSEUDO_ID = "user_pseudo_id"
    }
}
