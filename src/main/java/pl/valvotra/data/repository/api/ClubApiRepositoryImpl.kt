/*
 * Handles loyalty club data through Magento: landing banner URLs from the content API, consents,
 * statuses and point price via unauthenticated queries, and enrolment via authenticated mutations.
 * Banner lookup first needs the store details from the local repository, obtained through the
 * provider function on each call. Joining is two chained mutations. First the accepted GDPR
 * agreements are stored, then the customer is registered, and the registration's success flag is
 * the result. Private extension functions map the query data to domain models.
 */
package pl.valvotra.data.repository.api

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import java.math.BigDecimal
import pl.valvotra.data.authenticate.CreateMultipleAgreementsMutation
import pl.valvotra.data.authenticate.GetAgreementsQuery
import pl.valvotra.data.mfc.LoyaltyClubSettingsQuery
import pl.valvotra.data.mfc.RegisterCustomerInLoyaltyClubMutation
import pl.valvotra.data.mfc.StatusesWithDiscountRatesQuery
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.data.type.GdprAgreementDecision
import pl.valvotra.data.type.GdprAgreementInputTypeEnum
import pl.valvotra.data.type.GdprAgreementViewTypeEnum
import pl.valvotra.data.type.RegisterLoyaltyClubInput
import pl.valvotra.data.utils.ApiRepositoryUtil
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapOrFail
import pl.valvotra.domain.model.ClubGender
import pl.valvotra.domain.model.club.ApiJoinClubConsent
import pl.valvotra.domain.model.club.ApiJoinClubConsents
import pl.valvotra.domain.model.club.ClubLandingBanners
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.domain.repository.api.ClubApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class ClubApiRepositoryImpl(
    private val requestBuilderWithoutAuthentication: MagentoRequestBuilder,
    private val requestBuilder: MagentoRequestBuilder,
    private val magentoContentApi: MagentoContentApi,
    private val provideLocalRepository: () -> LocalRepository,
) : ClubApiRepository {

    override fun getClubLandingBanners(): Single<ClubLandingBanners> {
        // The provider is invoked on every call, so the store details come from whichever
        // LocalRepository it returns at that moment.
        return provideLocalRepository().getWebsiteStoreDetails().flatMapOrFail(EmptyLocalStoreException()) { localStoreDetails ->
            if (localStoreDetails == null) return@flatMapOrFail Single.error<ClubLandingBanners>(EmptyLocalStoreException())
            // The store suffix is appended to both banner codes below, so each store looks up its
            // own pair. For suffix S, the first code is "app_mfc_banner1_lp" followed by S.
            val code = ApiRepositoryUtil.storeSuffix(findStoreByName(localStoreDetails.name))
            return@flatMapOrFail magentoContentApi.makeAppContentsElementsQuery(
                CONTENT_LIST_CODE_TYPE,
                emptyList(),
                BANNER_RESPONSE_TYPENAME
            ).map { contentListResponse ->
                val banners = magentoContentApi.toContentProductBanners(contentListResponse)
                // find takes the first banner whose code matches. A missing banner, image or URL
                // leaves that field null rather than failing the Single.
                val firstBannerUrl = banners
                    .find { it.contentCommon.code == "app_mfc_banner1_lp$code" }?.contentImage?.url
                val secondBannerUrl = banners
                    .find { it.contentCommon.code == "app_mfc_banner2_lp$code" }?.contentImage?.url
                ClubLandingBanners(
                    firstBannerUrl = firstBannerUrl,
                    secondBannerUrl = secondBannerUrl
                )
            }
        }
    }

    override fun getJoinClubConsents(): Single<ApiJoinClubConsents> {
        // The first query argument is given as null, and only the view type is set, to
        // LOYALTY_CLUB.
        return requestBuilderWithoutAuthentication.query(
            GetAgreementsQuery(
                Input.fromNullable(null),
                Input.fromNullable(GdprAgreementViewTypeEnum.LOYALTY_CLUB)
            )
        ).map {
            it.toJoinClubConsents()
        }
    }

    override fun getClubStatuses(): Single<List<TeldaTraData>> {
        return requestBuilderWithoutAuthentication.query(StatusesWithDiscountRatesQuery())
            .map {
                it.toTeldaTraList()
            }
    }

    override fun getClubPointsBalance(): Single<Double> {
        return requestBuilderWithoutAuthentication.query(LoyaltyClubSettingsQuery())
            .map {
                // When the settings or the point price is absent the Single fails (RxJava 2 carries
                // no null value).
                it.loyaltyClubSettings()?.pointPrice()!!
            }
    }

    override fun joinClub(
        referenceId: String?,
        birthDate: String?,
        gender: ClubGender,
        email: String?,
        acceptedConsentIds: List<String>
    ): Single<Boolean> {
        // This runs when joinClub is called, before and regardless of any subscription to the
        // returned Single.
        requestBuilder.clearCaches()
        // The registration mutation only starts after the agreements mutation emits. If storing
        // the agreements fails, the Single errors and the customer is not registered.
        return requestBuilder.mutate(
            CreateMultipleAgreementsMutation.builder()
                .setEmail(email)
                .setDecisions(
                    acceptedConsentIds.map {
                        GdprAgreementDecision.builder()
                            .setIsAccepted(true)
                            .setAgreementId(it)
                            .build()
                    }
                )
                .build()
        ).flatMap {
            RegisterLoyaltyClubInput.builder()
                .referenceId(referenceId)
                .birthDate(birthDate)
                .gender(
                    when (gender) {
                        ClubGender.MALE -> 1
                        ClubGender.FEMALE -> 2
                    }
                )
                .build().let { registerLoyaltyClubInput ->
                    requestBuilder.mutate(RegisterCustomerInLoyaltyClubMutation(Input.fromNullable(registerLoyaltyClubInput))).map {
                        // A missing payload or missing success flag is reported as false rather
                        // than as an error.
                        it.registerCustomerInLoyaltyClub()?.success() ?: false
                    }
                }
        }
    }

    private fun GetAgreementsQuery.Data.toJoinClubConsents(): ApiJoinClubConsents {
        return ApiJoinClubConsents(
            defaultConsent = getAgreementsDisclaimer(),
            consents = gdprAgreements()?.agreements()?.filter { it?.inputType() == GdprAgreementInputTypeEnum.CHECKBOX }
                ?.mapNotNull {
                    ApiJoinClubConsent(
                        id = it.id()!!,
                        content = it.content(),
                        required = it.isRequired() == 1,
                        code = it.code()
                    )
                } ?: emptyList()
        )
    }

    private fun GetAgreementsQuery.Data.getAgreementsDisclaimer(): String {
        // The disclaimer is the input text of the first agreement whose type is EMPTY. If there is
        // none, or its text is null, an empty string is returned.
        return gdprAgreements()?.agreements()?.firstOrNull {
            it.inputType() == GdprAgreementInputTypeEnum.EMPTY
        }?.inputText()
            ?: ""
    }

    fun StatusesWithDiscountRatesQuery.Data.toTeldaTraList(): List<TeldaTraData> {
        return statusesWithDiscountRates()?.mapNotNull {
            val code = it.code() ?: return@mapNotNull null
            val discountRate = it.discountRate() ?: return@mapNotNull null
            val points = it.points() ?: return@mapNotNull null
            TeldaTraData(
                code = code,
                discountPercent = BigDecimal.valueOf(discountRate.toDouble()),
                points = points.toInt(),
                statusType = ApiRepositoryUtil.toTeldaTraType(it.code())
            )
        } ?: emptyList()
    }

    companion object {
        /**
         * These are the first and third arguments of the app-contents query made in
         * getClubLandingBanners.
         */
        private const val CONTENT_LIST_CODE_TYPE = "app_fashion_club_banner_lp"
        private const val BANNER_RESPONSE_TYPENAME = "product_banner"
    }
}
