/*
 * Flags that SplashActivityViewModel reads to choose its startup path and sets after a locale
 * load; both start false.
 */
package pl.valvotra.mobile.ui.splash

class SplashProcessInfoHolder {
    var launchedBefore = false
    var localeUpdated = false
}
