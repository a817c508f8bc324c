/*
 * Abstract view model that the account help fragment is bound to; declares nothing.
 */
package pl.valvotra.mobile.ui.profile.help.account.extend

import com.garlaro.core.ui.BaseViewModel

abstract class AccountExtendViewModel : BaseViewModel()
