/*
 * Builds the Intent that launches AuthenticateActivity, in two stages. setPreviousScreenName must
 * be called first, because only its AllSet result offers build and the optional setters. This
 * ordering keeps the one extra the injector requires from being left out. Values collect in the
 * bundler until build copies them into the intent.
 */
package pl.valvotra.mobile.ui.authenticate

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

import pl.valvotra.mobile.analytics.EventValueParcel

class `AuthenticateActivity$$IntentBuilder`(context: Context) {

    var bundler = Bundler.create()
    var intent: Intent = Intent(context, AuthenticateActivity::class.java)

    fun setPreviousScreenName(previousScreenName: String): AllSet {
        bundler.put("previousScreenName", previousScreenName)
        return AllSet()
    }

    inner class AllSet {

        /**
         * Each call copies all collected extras into the same Intent instance again.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }

        fun setBuyAsGuest(buyAsGuest: Boolean): AllSet {
            bundler.put("buyAsGuest", buyAsGuest)
            return this
        }

        /**
         * Passing null stores a null extra, and the injector then leaves sourceAction unset.
         */
        fun setSourceAction(eventValueParcel: EventValueParcel?): AllSet {
            bundler.put("sourceAction", eventValueParcel)
            return this
        }

        fun setTabPosition(tabPosition: Int): AllSet {
            bundler.put("tabPosition", tabPosition)
            return this
        }

    }

}
