/*
 * Only wraps a BrandInfoProvider, and this class defines no methods that use it.
 */
package app.navigation3

import appinfo.BrandInfoProvider

class AppStoreIntentFactory(
   val brandInfoProvider: BrandInfoProvider
)
