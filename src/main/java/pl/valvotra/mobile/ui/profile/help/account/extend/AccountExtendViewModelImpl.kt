/*
 * Concrete account help view model; adds no state or behavior of its own.
 */
package pl.valvotra.mobile.ui.profile.help.account.extend

class AccountExtendViewModelImpl : AccountExtendViewModel()
