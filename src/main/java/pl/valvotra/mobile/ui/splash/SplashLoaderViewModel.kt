/*
 * Holds the splash loader state, which starts as OnLoading. emitExit switches it to Exit through
 * setValue, so it must be called on the main thread.
 */
package pl.valvotra.mobile.ui.splash

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

class SplashLoaderViewModel : BaseViewModel() {

    val loaderState = MutableLiveData<SplashDataLoaderViewEntity>(SplashDataLoaderViewEntity.OnLoading)

    fun emitExit() {
        loaderState.value = SplashDataLoaderViewEntity.Exit
    }
}
