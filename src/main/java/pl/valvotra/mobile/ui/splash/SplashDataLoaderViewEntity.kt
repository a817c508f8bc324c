/*
 * The two loader states the splash view can be in: still loading, or exit.
 */
package pl.valvotra.mobile.ui.splash

sealed class SplashDataLoaderViewEntity {
    object OnLoading : SplashDataLoaderViewEntity()
    object Exit : SplashDataLoaderViewEntity()
}
