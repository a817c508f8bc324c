/*
 * Holds the account screen state and fills it from four sources started once in init. A logged-in
 * flag from the access-token stream, a single current-user value, the account menu and the club
 * offer state are combined into a Tuple4 and handed to AccountMainStateCollector, which writes
 * changes into state through update. Failures go to the error lambda, which stores them as an
 * error entity in state. setNavigationEvent and resetState let the UI change the snackbar state or
 * hide the rate-app dialog.
 */
package com.valvotra.modivoapp.feature.account.main

import accountmenu.GetAccountMenuUseCase
import androidx.lifecycle.ViewModel
import auth.password.GetCurrentUserUseCase
import checkout.SetCheckoutAddressContinuation
import app.club.ClubStateWithOfferUseCase
import app.data.TokenRepository
import app.error.toAppErrorViewEntity
import data.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.di9.NavigationRouter
import app.account.screen.AccountMainStateCollector
import app.account.screen.AccountScreenState
import galvedex.SignOutUseCase
import snackbar.SnackbarState
import usersync.onUserLoaded
import usersync.shouldRefreshUser
import viewmodel.launchSafely

class AccountViewModel(
    private val args: AccountArgs,
    private val moduleNavigator: NavigationRouter,
    private val getAccountMenuUseCase: GetAccountMenuUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val sessionTokensRepository: TokenRepository,
    private val signOutUseCase: SignOutUseCase,
    private val userRepository: UserRepository,
    private val getCurrentJalreNoStateWithGoldOfferUseCase : ClubStateWithOfferUseCase,
    ) : ViewModel() {

    /**
     * All writers go through update, so changes from the collector and from UI calls don't
     * overwrite each other.
     */
    val state = MutableStateFlow(AccountScreenState())

    init {
        launchSafely(
            Dispatchers.IO,
            {
                // True while an access token is present; each token change emits again and makes
                // combine recompute.
                val flow1 = sessionTokensRepository.accessTokenStream.map { it != null }
                // loadCurrentUser runs once, right here, before combine starts, so the user is
                // never re-fetched by later emissions.
                val flow2 = flowOf(loadCurrentUser())
                val flow3 = getAccountMenuUseCase.getAccountMenu()
                val flow4 = getCurrentJalreNoStateWithGoldOfferUseCase()

                // combine waits until each of the four flows has emitted once, then emits again
                // whenever any of them changes, always pairing the latest values.
                combine(flow1, flow2, flow3, flow4, ::Tuple4)
                    .flowOn(Dispatchers.IO)
                    .collect(
                        AccountMainStateCollector(
                            reduceState = { reducer -> state.update(reducer) },
                            initialState = state.value,
                            args = args,
                        )
                    )
            },
            { throwable -> state.update { it.copy(error = throwable.toAppErrorViewEntity()) } },
        )
    }

    // Fetches the current user and signals afterwards that loading has finished.
    private suspend fun loadCurrentUser(): SetCheckoutAddressContinuation {
        // If this call throws, onUserLoaded is skipped and the error reaches the handler set up in
        // init.
        val user = getCurrentUserUseCase(shouldRefreshUser())
        onUserLoaded()
        return user
    }

    /**
     * Replaces only the snackbar state and keeps every other field.
     */
    fun setNavigationEvent(value: SnackbarState) {
        state.update { it.copy(snackBarState = value) }
    }

    /**
     * Only clears the rate-app dialog flag; the rest of the state is kept.
     */
    fun resetState() {
        state.update {
            it.copy(isRateAppDialogVisible = false)
        }
    }
}
