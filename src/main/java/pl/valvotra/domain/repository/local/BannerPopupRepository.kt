/*
 * Reads the stored last banner closing time and resets that state.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single

interface BannerPopupRepository {

    fun getLastBannerClosingTime(): Single<Long>

    fun resetBannerPopup(): Completable
}
