/*
 * Holds a screen brightness value that starts at 1f, plus a slot for the original brightness.
 */
package com.garlaro.core.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScreenBrightnessViewModel : ViewModel() {
    var screenBrightnessLiveData = MutableLiveData<Float?>(1f)
    var originalBrightness: Float? = null

}
