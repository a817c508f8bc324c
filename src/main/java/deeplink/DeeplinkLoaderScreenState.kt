/*
 * Holds deeplink loader screen state: an optional error entity and a resolved flag, both empty by
 * default.
 */
package deeplink

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity

data class DeeplinkLoaderScreenState(
    val appErrorViewEntity: AppErrorViewEntity? = null,
    val wasDeeplinkResolved: Boolean = false,
)
