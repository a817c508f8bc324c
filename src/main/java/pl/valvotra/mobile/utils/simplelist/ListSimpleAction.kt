/*
 * Lists the rows shown in profile, help, account and consumer-information lists. Each constant
 * carries a title string resource, a SimpleActionType grouping, an optional id resource, a Bundle
 * builder and an optional analytics event value. ProfileListSimpleDelegate reads titleRes to label
 * a row and hands the constant back on click. AccountSimpleActionType maps onto the ACCOUNT_HOW_TO
 * constants.
 */
package pl.valvotra.mobile.utils.simplelist

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.banner.coupon.CouponFragment

/**
 * actionRes defaults to null and createArguments to a lambda returning null. DISCOUNT is the only
 * entry that overrides createArguments: it builds its Bundle with CouponFragment.buildArguments
 * when a Context is given and yields null for a null Context.
 */
@Parcelize
enum class ListSimpleAction(
    val titleRes: Int,
    val actionType: SimpleActionType,
    @param:IdRes @get:IdRes val actionRes: Int? = null,
    val createArguments: (Context?) -> Bundle? = { null },
    val firebaseEventName: EventValue? = null
) : Parcelable {
    // Positional arguments fill titleRes, actionType and actionRes in that order.
    // firebaseEventName is always passed by name, so entries without it leave it null. The five
    // ACCOUNT_HOW_TO entries share one id resource, so only the constant tells them apart.
    MAKE_RETURN(R.string.profile_action_make_return, SimpleActionType.NORMAL),
    SETTINGS(R.string.profile_action_settings, SimpleActionType.NORMAL, R.id.action_my_profile_to_account_settings_prototype, firebaseEventName = EventValue.APPLICATION_SETTINGS),
    ABOUT(R.string.profile_action_about, SimpleActionType.NORMAL, R.id.action_my_profile_to_about, firebaseEventName = EventValue.ABOUT_US),
    PROFILE(R.string.profile_action_profile, SimpleActionType.NORMAL, R.id.action_my_profile_to_profile, firebaseEventName = EventValue.MY_DATA),
    DISCOUNT(
        R.string.profile_action_discount,
        SimpleActionType.NORMAL,
        R.id.action_my_profile_to_coupon_banner,
        { context -> context?.let { CouponFragment.buildArguments(it) } },
        firebaseEventName = EventValue.DISCOUNT_FIRST_PURCHASE,
    ),
    HELP(R.string.profile_action_help, SimpleActionType.NORMAL, R.id.action_my_profile_to_help, firebaseEventName = EventValue.HELP),
    MY_RETURNS(R.string.profile_action_my_returns, SimpleActionType.NORMAL, firebaseEventName = EventValue.MY_RETURNS),
    MY_ORDERS(R.string.profile_action_my_orders, SimpleActionType.NORMAL, R.id.action_my_profile_to_my_order, firebaseEventName = EventValue.MY_ORDERS),
    PROFILE_DETAILS(R.string.profile_data_details, SimpleActionType.NORMAL, R.id.action_destination_more_to_help_account),
    ADDRESS_BOOK(R.string.profile_data_address_book, SimpleActionType.NORMAL, R.id.action_my_profile_to_address_book),
    CLUB(R.string.club_title, SimpleActionType.NORMAL, R.id.action_my_profile_to_club, firebaseEventName = EventValue.VALVOTRA_FASHION_CLUB),
    HELP_ACCOUNT(R.string.help_account, SimpleActionType.HELP, R.id.action_destination_help_to_account_prototype),
    HELP_CENTER(R.string.help_center, SimpleActionType.HELP),
    ACCOUNT_HOW_TO_RESTORE_PASSWORD(R.string.help_account_restore_password, SimpleActionType.ACCOUNT, R.id.action_account_prototype_to_help_account_details),
    ACCOUNT_HOW_TO_MODIFY_ORDER(R.string.help_account_modify_order, SimpleActionType.ACCOUNT, R.id.action_account_prototype_to_help_account_details),
    ACCOUNT_HOW_TO_CREATE_ACCOUNT(R.string.help_account_create_account, SimpleActionType.ACCOUNT, R.id.action_account_prototype_to_help_account_details),
    ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT(R.string.help_account_log_in_different_account, SimpleActionType.ACCOUNT, R.id.action_account_prototype_to_help_account_details),
    ACCOUNT_HOW_TO_REMOVE_ACCOUNT(R.string.help_account_remove_account, SimpleActionType.ACCOUNT, R.id.action_account_prototype_to_help_account_details),
    CONSUMER_INFORMATION(R.string.profile_action_consumer_information, SimpleActionType.NORMAL, R.id.action_destination_more_to_consumer_information),
    CONSUMER_INFORMATION_ALTERNATIVE_DISPUTE(R.string.consumer_information_alternative_dispute, SimpleActionType.CONSUMER_INFORMATION),
    CONSUMER_INFORMATION_ONLINE_DISPUTE(R.string.consumer_information_online_dispute, SimpleActionType.CONSUMER_INFORMATION),
}
