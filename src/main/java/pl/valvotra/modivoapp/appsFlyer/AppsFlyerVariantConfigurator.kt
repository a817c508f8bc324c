/*
 * Receives the AppsFlyerLib instance after AppsFlyerConfigurator.configure has initialised it.
 */
package pl.valvotra.modivoapp.appsFlyer

import com.appsflyer.AppsFlyerLib

object AppsFlyerVariantConfigurator {

    fun configureVariant(appsFlyer: AppsFlyerLib) {

    }
}
