package pl.valvotra.domain.usecase.deeplink

import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.filter.ImmutableFiltersApi

/**
 * Class represents all informations required to perform destination to specific deep link
 *
 * @param isMainCategorySelected information about main category selected
 * @param productId - id of product if null there is no product to open
 * @param filterModel - filters to open SRP
 * @param deeplinkUriType - type of uri
 * @param isResetPasswordUrl - value represents if destination is reset password url
 * @param resetPasswordToken - token needed to reset password
 * @param resetPasswordCustomerId - user id needed to reset password
 * @param immutableFilters - filters that are immutable provided by system (ex. search)
 * @param packageTracking - tracking details for order tracking
 */
data class DeepLinkResponseModel(
    val isMainCategorySelected: Boolean,
    val productId: String?,
    val filterModel: FilterModelApi?,
    val deeplinkUriType: DeeplinkUriType?,
    val isResetPasswordUrl: Boolean,
    val resetPasswordToken: String = "",
    val resetPasswordCustomerId: Int = 0,
    val immutableFilters: ImmutableFiltersApi? = null,
    val packageTracking: PackageTrackingModel? = null
) {
    /**
     * Reset-password and tracking data do not count, so a reset-password-only link is still empty
     * here.
     */
    fun isEmpty() =
        productId == null && filterModel == null && deeplinkUriType == null

    /**
     * Tracking counts only when packageTracking exists and is complete; absent means false.
     */
    fun isTrackingActive(): Boolean =
        packageTracking?.isComplete ?: false

    /**
     * Inverse of isMainCategorySelected, for use as a predicate.
     */
    fun isMainCategoryNotSelected() = !isMainCategorySelected
}
