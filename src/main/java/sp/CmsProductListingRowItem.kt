/*
 * Product listing row wrapping one CMS component's data.
 */
package sp

import app.cms.layout.CmsComponentData

data class CmsProductListingRowItem(val cmsComponentData: CmsComponentData) : ProductListingRowItem()
