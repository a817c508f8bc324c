/*
 * Saves the window's brightness, drives it from the view model while the view lives, and restores
 * the saved value afterwards.
 */
package pl.valvotra.mobile.ext

import androidx.fragment.app.Fragment
import com.garlaro.core.ui.ScreenBrightnessViewModel
import pl.valvotra.mobile.utils.ext.setBrightness

fun Fragment.restoreScreenBrightness(viewModel: ScreenBrightnessViewModel) {
    viewModel.originalBrightness?.let { brightness ->
        requireActivity().setBrightness(brightness.toFloat())
    }
}

fun Fragment.setupScreenBrightness(viewModel: ScreenBrightnessViewModel) {
    // This must run before restoreScreenBrightness, or nothing is saved and restore does nothing.
    viewModel.originalBrightness = requireActivity().window.attributes.screenBrightness
    viewModel.screenBrightnessLiveData.observe(viewLifecycleOwner) {
        // Null emissions are ignored.
        requireActivity().setBrightness(it ?: return@observe)
    }
}
