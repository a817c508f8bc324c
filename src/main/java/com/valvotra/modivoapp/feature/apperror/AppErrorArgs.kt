/*
 * Parcelable arguments for an error screen: the view entity to show plus separate actions for back
 * navigation and for the button.
 */
package com.valvotra.modivoapp.feature.apperror

import android.os.Parcelable
import apperror.AppErrorAction
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppErrorArgs(
    val viewEntity: AppErrorViewEntity,
    val backAction: AppErrorAction,
    val buttonAction: AppErrorAction,
) : Parcelable {

    /**
     * For the common case, back defaults to AppErrorAction.POP_SCREEN and only the button action
     * is chosen.
     */
    constructor(
        viewEntity: AppErrorViewEntity,
        buttonAction: AppErrorAction,
    ) : this(
        viewEntity = viewEntity,
        backAction = AppErrorAction.POP_SCREEN,
        buttonAction = buttonAction,
    )
}
