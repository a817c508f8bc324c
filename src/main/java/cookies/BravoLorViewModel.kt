/*
 * View model that publicly exposes its screen arguments and navigation router and passes only the
 * consent store to its base class.
 */
package cookies

import app.data.CookieConsentStore
import com.valvotra.modivoapp.component.appnavigator.BravoLorScreenArgs
import cookienavigation.AppNavigationRouter
import bravolor.BaseBravoLorViewModel

class BravoLorViewModel(
    val args: BravoLorScreenArgs,
    val moduleNavigator: AppNavigationRouter,
    consentRepository: CookieConsentStore,
) : BaseBravoLorViewModel(
    consentRepository = consentRepository,
)
