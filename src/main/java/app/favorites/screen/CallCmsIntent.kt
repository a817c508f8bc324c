/*
 * Wraps a CmsIntent so it travels as a plain UiEvent.
 */
package app.favorites.screen

import cms.CmsIntent

data class CallCmsIntent(val cmsIntent: CmsIntent) : UiEvent
