/*
 * Navigates the onboarding flow inside the splash_nav_host_fragment container. Each open* helper
 * calls navigateFromActivity with an animated action; that method finds the container's
 * NavController and hands off to navigate, which picks navigateWithOptions with slide animations
 * or navigateSimple. Both end in a try block that logs an unreachable action at debug level
 * instead of throwing, and the options variant also drops ClassNotFoundException. This mirrors
 * BaseNavigator's routing, with its own container and animations.
 */
package pl.valvotra.mobile.navigation

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.splash.SplashCategory
import pl.valvotra.mobile.ui.splash.onboarding.login.OnboardingLoginFragmentArgs
import timber.log.Timber

object SplashNavigator {
    fun navigateFromActivity(
        activity: Activity?,
        @IdRes actionRes: Int,
        bundle: Bundle? = null,
        @IdRes containerRes: Int = R.id.splash_nav_host_fragment,
        animate: Boolean = false,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // Nothing happens for a null activity. Navigation.findNavController throws
        // IllegalStateException when containerRes holds no NavController, and that exception is
        // not caught here.
        activity?.let {
            navigate(
                controller = Navigation.findNavController(activity, containerRes),
                actionRes,
                animate,
                bundle,
                navigatorExtras
            )
        }
    }

    fun navigate(
        controller: NavController,
        @IdRes actionRes: Int,
        animate: Boolean,
        bundle: Bundle?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Both paths pass navigatorExtras on; only the animated one adds the slide animations.
        if (animate) {
            controller.navigateWithOptions(
                resId = actionRes,
                bundle = bundle,
                navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_from_right)
                    .setExitAnim(R.anim.slide_out_to_left)
                    .setPopEnterAnim(R.anim.slide_in_from_left)
                    .setPopExitAnim(R.anim.slide_out_to_right)
                    .build(),
                navigatorExtras = navigatorExtras
            )
        } else {
            controller.navigateSimple(
                resId = actionRes,
                bundle = bundle,
                navigatorExtras = navigatorExtras
            )
        }
    }

    /**
     * navigateSimple and navigateWithOptions are member extensions, so they can be called only
     * with SplashNavigator in scope, for example inside this object or a with(SplashNavigator)
     * block.
     */
    fun NavController.navigateSimple(
        resId: Int,
        bundle: Bundle?,
        navigatorExtras: Navigator.Extras? = null
    ) {
        try {
            navigate(resId, bundle, null, navigatorExtras)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }
    }

    fun NavController.navigateWithOptions(
        resId: Int,
        bundle: Bundle?,
        navOptions: NavOptions,
        navigatorExtras: Navigator.Extras?
    ) {
        try {
            navigate(resId, bundle, navOptions, navigatorExtras)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        } catch (e: ClassNotFoundException) {
            Timber.d(e)
        }
    }

    /**
     * All three helpers animate; openOnboardingLogin is the only one that passes arguments, namely
     * the chosen SplashCategory.
     */
    fun openOnboardingLogin(activity: Activity?, splashCategory: SplashCategory) =
        navigateFromActivity(
            activity = activity,
            actionRes = R.id.action_onboardingCategoryFragment_to_onboardingLoginFragment,
            bundle = OnboardingLoginFragmentArgs.Builder(splashCategory).build().toBundle(),
            animate = true
        )

    fun openSplashNext(activity: Activity?) =
        navigateFromActivity(
            activity = activity,
            actionRes = R.id.action_startFragment_to_onboardingCategoryFragment,
            animate = true
        )

    fun openSplashSkip(activity: Activity?) =
        navigateFromActivity(
            activity = activity,
            actionRes = R.id.action_startFragment_directly_to_main,
            animate = true
        )
}
