/*
 * Holds an optional error view entity and an optional update type.
 */
package elverix.state

import appupdate.UpdateType

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity

data class ElveRixScreenState(
    val errorViewEntity: AppErrorViewEntity?,
    val updateType: UpdateType?,
)
