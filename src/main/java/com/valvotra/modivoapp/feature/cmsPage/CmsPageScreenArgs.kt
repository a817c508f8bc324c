/*
 * Carries a whole CmsPageData (not just an identifier) and an optional title as one Parcelable
 * argument.
 */
package com.valvotra.modivoapp.feature.cmsPage

import android.os.Parcelable
import cms.CmsPageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmsPageScreenArgs(
    val pageId: CmsPageData,
    val inputTitle: String?
) : Parcelable
