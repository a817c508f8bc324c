/*
 * Supplies values for request headers: the user's client category and a user-agent string built
 * from the device's OS release and model. Its provider fields are public so the headers
 * interceptor can read locale, instance, session, user and config values on each request.
 */
package app.bff.config

import android.os.Build
import app.appinfo.AppInfoProvider
import app.appupdate.AppUpdateConfigHolder
import app.clientcategory.toAPI
import app.di.modules2.EmptyHolder
import app.providers.AppInstanceIdProvider
import app.providers.AppMarketProvider
import app.providers.DeviceInfoProvider
import app.providers.SessionIdProvider
import app.providers.UserClientCategoryProvider
import app.providers.UserIdProvider

internal class BffHeadersValueProvider(
    private val serverBaseConfigProvider: EmptyHolder,
    val appMarketProvider: AppMarketProvider,
    val appInfoProvider: AppInfoProvider,
    val deviceInfoProvider: DeviceInfoProvider,
    val appInstanceIdProvider: AppInstanceIdProvider,
    val sessionIdProvider: SessionIdProvider,
    private val userClientCategoryProvider: UserClientCategoryProvider,
    val userIdProvider: UserIdProvider,
    val appUpdateConfigProvider: AppUpdateConfigHolder,
) {

    fun getClientCategory(): String? {
        // Every step is null-safe, so a missing category anywhere in the chain returns null and
        // the caller skips that header.
        return userClientCategoryProvider.getClientCategory()?.clientCategory?.toAPI()?.value
    }

    fun getUserAgent(): String {
        // A null or empty release becomes null here, so the OS slot is left blank instead of
        // holding a bare Android/.
        val versionRelease = (Build.VERSION.RELEASE ?: "").let { if (it.isNotEmpty()) "Android/$it" else null }
        val model: String? = Build.MODEL

        val rawOS = versionRelease ?: ""
        val rawModel = model ?: ""

        // Only the OS and model slots vary; for example, release 14 and model X1 put
        // (Android;Android/14;X1;OkHttp/4.12.0) after the fixed prefix.
        return "StoreApp/5.10.0.17-gms (Android;$rawOS;$rawModel;OkHttp/4.12.0)"
    }

}
