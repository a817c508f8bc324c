/*
 * Builds the home screen model by gathering banners, categories, brand lists, benefits and other
 * sections from separate use cases and merging them into one HomeModel. loadHome first starts a
 * one-time background token exchange, then combines three grouped loads, wraps them in a
 * HomeModelResponse and passes that to mapHomeModelResponse. The instance also keeps a time-based
 * cache state for its callers: markCacheRefreshed records the current time, and isCacheExpired
 * compares against that time with a ten-minute limit. alreadyAttemptedTokenRefresh is shared
 * across calls, so the exchange runs at most once per instance unless the flag is reset from
 * outside.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import pl.valvotra.domain.ext.zip2
import pl.valvotra.domain.ext.zip3
import pl.valvotra.domain.ext.zip7
import pl.valvotra.domain.ext.zip9
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.home.HomeModel
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.api.home.BannerCounter
import pl.valvotra.domain.repository.local.LocalRepository

class GetHomeUseCase(
    private val getHomeBannerCounterUseCase: GetHomeBannerCounterUseCase,
    private val getDiscountBannerUseCase: GetDiscountBannerUseCase,
    private val getPopularCategoriesUseCase: GetPopularCategoriesUseCase,
    private val getPopularBrandsUseCase: GetPopularBrandsUseCase,
    private val getHomeMFCBannerUseCase: GetHomeMFCBannerUseCase,
    private val getBenefitsUseCase: GetBenefitsUseCase,
    private val getCrossBannerUseCase: GetCrossBannerUseCase,
    private val getNewBrandsUseCase: GetNewBrandsUseCase,
    private val getValvotraBrandsUseCase: GetValvotraBrandsUseCase,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
    private val localRepository: LocalRepository
) {
    /** Timestamp indicating that the timer has not been set yet. */
    var unsetTimestamp = 0L

    /** Timestamp of the last cache refresh time. */
    private var lastRefreshTime = unsetTimestamp

    /**
     * Set to true as soon as the exchange Completable is built, so later loadHome calls on the
     * same instance skip the exchange even if the first attempt failed.
     */
    var alreadyAttemptedTokenRefresh = false

    fun isCacheExpired(): Boolean {
        // Returns true only when a refresh has been recorded and strictly more than
        // cacheTimeoutMillis have passed since then, so it stays false before the first
        // markCacheRefreshed call. Example: with lastRefreshTime 1,000,000 and now 1,700,000, the
        // gap is 700,000 > 600,000, so the result is true; at now 1,600,000 the gap equals the
        // limit and the result is false.
        val elapsed = Calendar.getInstance().timeInMillis - lastRefreshTime > cacheTimeoutMillis && lastRefreshTime != unsetTimestamp
        return elapsed
    }
    /** Cache timeout in milliseconds (10 minutes). */
    private val cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(10)

    /**
     * The returned Single does not wait for the token exchange, and the home requests are not
     * ordered after it.
     */
    fun loadHome(): Single<HomeModel> {
        // The token refresh runs in the background; its errors are ignored
        attemptTokenRefresh().onErrorComplete().subscribeOn(Schedulers.io()).subscribe()

        // The combining lambda receives the three parts in the order listed here, so each argument
        // must stay at the position of its part type.
        return zip3(
            loadHomePart1(),
            loadHomePart2(),
            loadHomePart3()
        ) { part1: HomeModelResponsePart1,
            part2: HomeModelResponsePart2,
            part3: HomeModelResponsePart3 ->
            mapHomeModelResponse(HomeModelResponse(part1, part2, part3))
        }
    }


    private fun loadHomePart1(): Single<HomeModelResponsePart1> {
        // Banner counters 1 to 5 are interleaved with the discount banner and popular categories;
        // the lambda takes the results by position and assigns each one to its named field.
        return zip7(
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_1),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_2),
            getDiscountBannerUseCase.getDiscountBanner(),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_3),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_4),
            getPopularCategoriesUseCase.loadCategories(),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_5),
        ) {
            firstBanner,
            secondBanner,
            discountBanner,
            thirdBanner,
            fourthBanner,
            popularCategories,
            fifthBanner,
            ->
            HomeModelResponsePart1(
                bannerWithAlarmResponse1 = firstBanner,
                bannerWithAlarmResponse2 = secondBanner,
                discountBannerResponse = discountBanner,
                bannerWithAlarmResponse3 = thirdBanner,
                bannerWithAlarmResponse4 = fourthBanner,
                popularCategoriesResponse = popularCategories,
                bannerWithAlarmResponse5 = fifthBanner
            )
        }
    }

    private fun loadHomePart2(): Single<HomeModelResponsePart2> {
        // The lambda names firstAlarmBanner, secondAlarmBanner and thirdAlarmBanner refer to
        // BANNER_6, BANNER_7 and BANNER_8, in that order.
        return zip9(
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_6),
            getPopularBrandsUseCase.loadBrands(),
            getNewBrandsUseCase.loadBrands(),
            getValvotraBrandsUseCase.loadBrands(),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_7),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_8),
            getHomeMFCBannerUseCase.getHomeMfcBanner(),
            getBenefitsUseCase.getBenefits(),
            getCrossBannerUseCase.getCrossBanner(),
        ) {
            firstAlarmBanner,
            brands,
            newBrands,
            valvotraBrands,
            secondAlarmBanner,
            thirdAlarmBanner,
            mfcBanner,
            benefits,
            crossBanner,
            ->
            HomeModelResponsePart2(
                bannerWithAlarmResponse6 = firstAlarmBanner,
                brandsResponse = brands,
                newBrandsResponse = newBrands,
                valvotraBrandsResponse = valvotraBrands,
                bannerWithAlarmResponse7 = secondAlarmBanner,
                bannerWithAlarmResponse8 = thirdAlarmBanner,
                mfcBannerResponse = mfcBanner,
                benefitsResponse = benefits,
                crossBannerResponse = crossBanner
            )
        }
    }

    private fun loadHomePart3(): Single<HomeModelResponsePart3> {
        return zip2(
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_9),
            getHomeBannerCounterUseCase.getBannerWithAlarm(BannerCounter.BANNER_10),
        ) {
            // BANNER_9 lands in bannerWithAlarmResponse9 and BANNER_10 in bannerWithAlarmResponse10.
            firstAlarmBanner,
            secondAlarmBanner,
            ->
            HomeModelResponsePart3(
                bannerWithAlarmResponse9 = firstAlarmBanner,
                bannerWithAlarmResponse10 = secondAlarmBanner
            )
        }
    }


    /**
     * Exchanges the stored user's token and saves the new tokens, but only on the first call and
     * only for users whose token type is MAGENTO. Every other case completes without doing any
     * work.
     */
    private fun attemptTokenRefresh(): Completable {
        return if (alreadyAttemptedTokenRefresh) {
            // Token refresh already attempted, return a completed Completable
            Completable.complete()
        } else {
            // The flag is changed when the Completable is built, not when it succeeds, so an
            // exchange that fails still counts as the one attempt.
            alreadyAttemptedTokenRefresh = true
            localRepository.getUserSingle().flatMapCompletable { user ->
                if (user.resolveTokenType() == User.TokenType.MAGENTO) {
                    // An error from the exchange or from the save ends this Completable with that
                    // error, and loadHome discards it through onErrorComplete.
                    authenticationScopeApiRepository.exchangeAccessToken(user.token)
                        .flatMapCompletable { response ->
                            // Only the tokens and their expiration times are replaced
                            localRepository.saveUser(
                                user.copy(
                                    token = response.accessToken,
                                    refreshToken = response.refreshToken,
                                    tokenExpirationTime = response.tokenExpirationTime,
                                    refreshTokenExpirationTime = response.refreshTokenExpirationTime,
                                )
                            )
                        }
                } else {
                    Completable.complete()
                }
            }
        }
    }

    /**
     * Each call restarts the ten-minute window from the current time.
     */
    fun markCacheRefreshed() {
        lastRefreshTime = Calendar.getInstance().timeInMillis
    }
}
