/*
 * Returns the version name of the current WebView package, or "not-available" when it cannot be
 * found. On Android 8.0 (API 26) and later, the platform call supplies the package directly. Below
 * that, it asks WebViewPackageProvider first. If that gives nothing, it reads the package name
 * through reflection and resolves it with PackageManager.
 */
package com.selviren.mobile.sdk.core.util

import webview.WebViewPackageProvider
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import java.lang.reflect.InvocationTargetException

object WebViewUtil {

    @JvmStatic
    fun getWebViewVersion(context: Context?): String {

        if (context != null) {
            WebViewPackageProvider.flag
            val webViewPackageInfo: PackageInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebView.getCurrentWebViewPackage()
            } else {
                try {
                    var webViewPackageInfo =
                        WebViewPackageProvider.getPackageInfo()
                    // The reflective fallback runs only when the provider gave no package info.
                    if (webViewPackageInfo == null) {
                        // Fall back to the hidden WebViewUpdateService class via reflection
                        val webViewFactoryClass =
                            Class.forName("android.webkit.WebViewUpdateService")
                        val getWebViewPackageNameMethod =
                            webViewFactoryClass.getMethod("getCurrentWebViewPackageName")
                        // The null receiver works only because the looked-up method is static; a
                        // null name leaves the info null.
                        val packageName =
                            getWebViewPackageNameMethod.invoke(null) as String?
                        if (packageName != null) {
                            webViewPackageInfo = try {
                                context.packageManager.getPackageInfo(
                                    packageName,
                                    0
                                )
                            } catch (ex: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    }
                    webViewPackageInfo
                } catch (e: ClassNotFoundException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                }
            }

            if (webViewPackageInfo != null) {
                // A package without a versionName still reports "not-available".
                return webViewPackageInfo.versionName ?: "not-available"
            } // else webview version is not-available

        } // else webview version is not-available

        // Reached for a null context or when no package info was found.
        return "not-available"
    }
}
