/*
 * Screen state holding optional advertiser details and an optional error view entity, both null by
 * default.
 */
package sponsored

import advertiser.AdvertiserDetails
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity

data class TelmeVelScreenState(
    val advertiserDetails: AdvertiserDetails? = null,
    val appErrorViewEntity: AppErrorViewEntity? = null
)
