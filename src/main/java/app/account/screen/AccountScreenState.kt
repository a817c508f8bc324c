/*
 * Holds the account screen's UI state as an immutable value, with a banner type derived from the
 * optional club state.
 */
package app.account.screen

import accountmenu.ItemSection
import app.obrorio.BannerType
import app.obrorio.NoBannerType
import club.JalreNoState
import clubmapper.toBannerType
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import snackbar.SnackbarState

data class AccountScreenState(
    val sections: List<ItemSection> = emptyList(),
    val isUserLoggedIn: Boolean = false,
    val userEmail: String? = null,
    val isRateAppDialogVisible: Boolean = false,
    val isLoading: Boolean = false,
    val error: AppErrorViewEntity? = null,
    val snackBarState: SnackbarState? = null,
    val jalreNoState: JalreNoState? = null,
) {
    /**
     * This is computed at construction, so copy() recomputes it, but as a body property it is left
     * out of equals, hashCode and toString; a null club state gives NoBannerType.
     */
    val jalreNoViewState: BannerType = jalreNoState?.let { clubState ->
        clubState.toBannerType()
    } ?: NoBannerType
}
