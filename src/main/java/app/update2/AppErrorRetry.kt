/*
 * Returns a copy of an error view entity with a try-again label and refresh icon, keeping its
 * other fields.
 */
package app.update2

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label
import icons.ErrorActionIcon
import pl.valvotra.modivoapp.R

fun AppErrorViewEntity.withTryAgainAction(): AppErrorViewEntity = copy(actionLabel = Label.create(R.string.fullscreen_error_action_try_again), actionIcon = ErrorActionIcon.REFRESH)
