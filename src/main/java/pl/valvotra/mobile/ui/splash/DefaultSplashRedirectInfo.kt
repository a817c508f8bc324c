/*
 * Redirect case with no intent to forward, handled by the default navigation.
 */
package pl.valvotra.mobile.ui.splash

object DefaultSplashRedirectInfo : SplashRedirectInfo()
