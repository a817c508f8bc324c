/*
 * Gathers everything the favourites screen renders into one immutable snapshot. It holds the title
 * texts, the row list, optional dialog, share, error and snackbar slots, CMS content, and several
 * loading and blocking flags.
 */
package favourites

import app.dialog2.DialogSlots
import club.JalreNoState
import cms.CmsState
import com.valvotra.modivoapp.android.ui.component.shareData.ShareData
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label
import lazylist.ContentTypeProvider
import jalreno.JalreNoComponent
import snackbar.SnackbarState

/**
 * rows is typed only as ContentTypeProvider, so the list can hold any row kind that reports a
 * content type. The nullable fields stand for dialogs, errors and snackbars that are absent.
 */
data class FavouritesScreenState(
    val topBarTitle: Label,
    val topBarDescription: Label?,
    val rows: List<ContentTypeProvider>,
    val dialogState: DialogSlots?,
    val shareData: ShareData?,
    val hasMoreRowsToLoad: Boolean,
    val errorState: AppErrorViewEntity?,
    val snacbkarState: SnackbarState?,
    val topSnackbarState: SnackbarState?,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isRefreshing: Boolean,
    val isUiBlocked: Boolean,
    val cmsState: CmsState,
    val addedToCartDialogCmsState: CmsState,
    val jalreNoState: JalreNoState?,
    val addingGoldMembershipInProgress: Boolean,
    val addedToCartJalreNoComponent: JalreNoComponent?,
)
