/*
 * A parcelable set of five account help topics. listSimpleAction maps each one to the
 * ListSimpleAction constant of the same name, which carries its title, ACCOUNT type and id
 * resource.
 */
package pl.valvotra.mobile.utils.simplelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountSimpleActionType : Parcelable {
    ACCOUNT_HOW_TO_RESTORE_PASSWORD,
    ACCOUNT_HOW_TO_MODIFY_ORDER,
    ACCOUNT_HOW_TO_CREATE_ACCOUNT,
    ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT,
    ACCOUNT_HOW_TO_REMOVE_ACCOUNT,
    ;

    val listSimpleAction: ListSimpleAction
        get() {
            // The when has no else branch, so a constant added here will not compile until it is
            // mapped.
            return when (this) {
                ACCOUNT_HOW_TO_RESTORE_PASSWORD -> ListSimpleAction.ACCOUNT_HOW_TO_RESTORE_PASSWORD
                ACCOUNT_HOW_TO_MODIFY_ORDER -> ListSimpleAction.ACCOUNT_HOW_TO_MODIFY_ORDER
                ACCOUNT_HOW_TO_CREATE_ACCOUNT -> ListSimpleAction.ACCOUNT_HOW_TO_CREATE_ACCOUNT
                ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT -> ListSimpleAction.ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT
                ACCOUNT_HOW_TO_REMOVE_ACCOUNT -> ListSimpleAction.ACCOUNT_HOW_TO_REMOVE_ACCOUNT
            }
        }
}
