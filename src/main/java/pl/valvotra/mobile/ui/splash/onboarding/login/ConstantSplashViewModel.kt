/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package pl.valvotra.mobile.ui.splash.onboarding.login

import com.garlaro.core.ui.BaseViewModel

class ConstantSplashViewModel : BaseViewModel()
