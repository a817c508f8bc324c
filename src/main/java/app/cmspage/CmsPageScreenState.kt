/*
 * Immutable UI state for the CMS page: an optional title, an optional error view, a loading flag
 * and the CMS layout state.
 */
package app.cmspage

import app.cms.CmsState
import app.cms.initialCmsState
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label

data class CmsPageScreenState(
    val topBarTitle: Label?,
    val appErrorViewEntity: AppErrorViewEntity? = null,
    val isLoading: Boolean = false,
    val cmsState: CmsState = initialCmsState()
)
