/*
 * Shows the Klarna category selection screen. Its view model is built from the screen's navigation
 * arguments, and the view model's state and loading flag are collected as Compose state to drive a
 * full-size category list.
 */
package app.checkout.klarna

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.valvotra.modivoapp.feature.checkout.common.KlarnaCategoriesScreenArgs

import common.handleEvents
import common.screenArgs

import klarnacategories.KlarnaCategoriesEvent
import klarnacategories.KlarnaCategoriesList
import checkout.klarna.KlarnaCategoriesViewModel

import app.screens.NavigationScreen

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import screenconfig.ScreenConfig

import screenlayout.ScreenLayout

class KlarnaCategoriesScreen : NavigationScreen() {
    override val route = "klarna_category_selection"

    val args: KlarnaCategoriesScreenArgs by screenArgs(this)

    @Composable
    override fun Content() {
        // The screen arguments are handed to Koin as parameters, so args must be readable when
        // Content first composes.
        val viewModel: KlarnaCategoriesViewModel = koinViewModel(
            parameters = {
                parametersOf(args)
            }
        )
        // No screen-side action is supplied for events coming from the view model.
        handleEvents(viewModel) { }
        val state by viewModel.state.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()

        ScreenLayout(ScreenConfig(true)) {
            // A category click becomes a NavigateToItems event sent back to the view model, so the
            // screen never navigates by itself.
            KlarnaCategoriesList(
                categories = state.categories,
                isLoading = isLoading,
                onCategoryClick = {
                    viewModel.onEvent(KlarnaCategoriesEvent.NavigateToItems(it))
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    companion object
}
