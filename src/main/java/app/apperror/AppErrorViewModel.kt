/*
 * Drives the app error screen: it builds a screen state from the arguments and turns user actions
 * into navigation calls.
 */
package app.apperror

import androidx.compose.runtime.b_2
import androidx.lifecycle.ViewModel
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.apperror.AppErrorArgs
import errors.NoMatchingBranchException
import flow.StateFlows
import navigation.AppNavigator

class AppErrorViewModel(val args: AppErrorArgs, val appNavigator: AppNavigator) : ViewModel() {
    val viewEntity = StateFlows.createState(AppErrorViewEntity.copyOf(args.viewEntity, b_2.Q(args.buttonAction), 251))

    fun handleAction(action: AppErrorAction) {
        // The branch is chosen by the enum ordinal, so reordering AppErrorAction changes the
        // behaviour: 0 closes, 1 restarts, and 2 opens the login chooser with Home as the
        // post-login destination. Any other ordinal throws.
        when (action.ordinal) {
            0 -> appNavigator.close()
            1 -> appNavigator.restart()
            2 -> appNavigator.openLoginChooser(LoginOrRegisterChooserArgs(PostLoginDestination.Home))
            else -> throw NoMatchingBranchException(0)
        }
    }
}
