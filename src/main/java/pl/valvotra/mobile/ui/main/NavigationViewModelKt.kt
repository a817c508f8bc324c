/*
 * Gets NavigationViewModel from the application's Koin container, with no qualifier or parameters.
 */
package pl.valvotra.mobile.ui.main

import android.app.Application

import org.koin.android.ext.android.getKoin

fun provideNavigationViewModel(application: Application): NavigationViewModel =
    application.getKoin().get(NavigationViewModel::class, null, null)
