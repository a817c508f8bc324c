/*
 * Copies the launching intent's extras onto AuthenticateActivity's fields. The tab,
 * back-navigation, guest and source-action extras are optional. When one is absent, its field
 * keeps the current value, by default 0, true, false or null. A value of the wrong type fails with
 * ClassCastException at the cast.
 */
package pl.valvotra.mobile.ui.authenticate

import com.f2prateek.dart.Dart

import pl.valvotra.mobile.analytics.EventValueParcel

object `AuthenticateActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(finder: Dart.Finder, target: AuthenticateActivity, source: Any) {
        val extraTabPosition = finder.getExtra(source, "tabPosition")
        if (extraTabPosition != null) {
            target.tabPosition = extraTabPosition as Int
        }

        val extraNavigateBack = finder.getExtra(source, "navigateBack")
        if (extraNavigateBack != null) {
            target.navigateBack = extraNavigateBack as Boolean
        }

        val extraBuyAsGuest = finder.getExtra(source, "buyAsGuest")
        if (extraBuyAsGuest != null) {
            target.buyAsGuest = extraBuyAsGuest as Boolean
        }

        // previousScreenName is the only required extra, and injection stops with
        // IllegalStateException when it is missing.
        val extraPreviousScreenName = finder.getExtra(source, "previousScreenName")
            ?: throw IllegalStateException("Required extra with key 'previousScreenName' for field 'previousScreenName' was not found. If this extra is optional add '@Nullable' annotation.")
        target.previousScreenName = extraPreviousScreenName as String

        val extraEventValue = finder.getExtra(source, "sourceAction")
        if (extraEventValue != null) {
            target.sourceAction = extraEventValue as EventValueParcel
        }
    }

}
