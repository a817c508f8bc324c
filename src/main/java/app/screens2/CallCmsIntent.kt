/*
 * Wraps a CMS intent so it can be sent to the home view model.
 */
package app.screens2

import cms.CmsIntent

internal data class CallCmsIntent(val cmsIntent: CmsIntent) : HomeIntent
