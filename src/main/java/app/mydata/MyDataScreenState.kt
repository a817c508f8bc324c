/*
 * Holds either the loaded user or, after a failure, the error to show instead.
 */
package app.mydata

import app.model.User
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity

data class MyDataScreenState(
    val user: User? = null,
    val appErrorViewEntity: AppErrorViewEntity? = null,
)
