/*
 * Stores and reads the time a banner popup was last closed, through the banner popup DAO of
 * UserDatabase. resetBannerPopup records the current clock time, and getLastBannerClosingTime
 * reads it back in milliseconds, giving 0 when nothing can be read.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.BannerPopupItem
import pl.valvotra.domain.ext.mapOrDefault
import pl.valvotra.domain.repository.local.BannerPopupRepository

class BannerPopupRepositoryImpl(private val db: UserDatabase) : BannerPopupRepository {

    override fun resetBannerPopup(): Completable {
        // The time is taken when this method is called, not when the returned Completable is
        // subscribed.
        return db.bannerPopupItemDao().insert(BannerPopupItem(closingTime = System.currentTimeMillis()))
    }

    override fun getLastBannerClosingTime(): Single<Long> {
        // A null item maps to 0, the same as the fallback, so 0 means no closing time is known.
        return db.bannerPopupItemDao().getBannerPopupItem().mapOrDefault(
            { item -> Single.just(item?.closingTime ?: 0L) },
            { Single.just(0L) }//no record then set 0
        )
    }
}
