/*
 * Two flags saying whether the after-join and after-login dialogs should show.
 */
package pl.valvotra.domain.model.club

data class ClubDialogs(
    val showAfterJoinDialog: Boolean,
    val showAfterLoginDialog: Boolean
)
