/*
 * Wraps a CmsIntent so CMS grid actions travel as a ContentButtonStyle.
 */
package app.cmspage

import cms.CmsIntent

internal data class CallCmsIntent(val cmsIntent: CmsIntent) : ContentButtonStyle
