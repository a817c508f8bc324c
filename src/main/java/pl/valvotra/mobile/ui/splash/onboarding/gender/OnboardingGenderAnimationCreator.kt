/*
 * Drives the onboarding intro as timed view animations on the fragment's binding.
 * playStartAnimation sets each view's starting alpha and offset, then runs three animations at
 * once: the logo fades in and, from its end action, fadeInLogoOverlay fades it out again; the
 * divider and content layout cross-fade; and the layout's end action calls slideInContent to raise
 * both texts. The delays are chosen so that each stage begins as the one before it ends.
 */
package pl.valvotra.mobile.ui.splash.onboarding.gender

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.databinding.FragmentOnboardingGenderBinding
import pl.valvotra.mobile.ext.fadeIn
import pl.valvotra.mobile.ext.fadeOut
import pl.valvotra.mobile.ext.setOnAnimationEndListener

object OnboardingGenderAnimationCreator {
    fun fadeInLogoOverlay(
        binding: FragmentOnboardingGenderBinding,
        logoOverlay: ImageView
    ) {
        // Pins the logo at full opacity before the fade starts; playStartAnimation passes the logo
        // itself as the overlay.
        binding.logoImage.alpha = 1F
        logoOverlay.animate()
            .fadeOut()
        // This is called when the logo's fade-in ends at 1000 ms (200 ms delay plus 800 ms). The
        // fade-out therefore runs from 3220 to 3920 ms and ends just as the layout and divider
        // begin their 3920 ms animations.
        logoOverlay.animate().startDelay = 2220L
        logoOverlay.animate().duration = 700L
    }

    fun slideInContent(
        binding: FragmentOnboardingGenderBinding
    ) {
        binding.logoImage.gone()

        // animate() returns the same animator for a view, so these separate calls set up one
        // animation that starts on the next frame. Both texts share the same timing, so secondText
        // moves faster because it starts 128 px down against firstText's 96 px.
        binding.secondText.animate()
            .startDelay = 200L
        binding.secondText.animate()
            .fadeIn()
        binding.secondText.animate()
            .translationY(0F)
        binding.secondText.animate().duration = 450L
        binding.secondText.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())

        binding.firstText.animate()
            .startDelay = 200L
        binding.firstText.animate()
            .fadeIn()
        binding.firstText.animate()
            .translationY(0F)
        binding.firstText.animate().duration = 450L
        binding.firstText.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
    }

    fun playStartAnimation(fragment: OnboardingGenderFragment) {
        val binding = fragment.currentBinding()
        binding.logoImage.visible()
        binding.dividerView.visible()

        with(binding.secondLayout) {
            alpha = 0F
            binding.secondText.alpha = 0F
            binding.secondText.translationY = 128F
            binding.firstText.alpha = 0F
            binding.firstText.translationY = 96F

            animate()
                .fadeIn()
            animate().startDelay = 3920L
            animate().duration = 1200L
            // withEndAction runs only when the fade ends normally, so a cancelled fade never
            // slides the texts in.
            animate().withEndAction {
                slideInContent(binding)
            }
        }

        with(binding.dividerView) {
            alpha = 0.08F

            val blackOverlayAnimator = animate()
            blackOverlayAnimator.fadeOut()
            blackOverlayAnimator.startDelay = 3920L
            blackOverlayAnimator.duration = 1200L
            blackOverlayAnimator.setOnAnimationEndListener {
                binding.dividerView.gone()
            }
        }

        with(binding.logoImage) {
            alpha = 0F
            binding.logoImage.animate()
                .fadeIn()
            binding.logoImage.animate().startDelay = 200L
            binding.logoImage.animate().duration = 800L
            binding.logoImage.animate().withEndAction {
                fadeInLogoOverlay(binding, binding.logoImage)
            }
        }
    }
}
