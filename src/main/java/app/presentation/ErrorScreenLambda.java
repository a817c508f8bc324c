/*
 * Function2 that calls CartScreenKt.CartBottomSheet with the view model, cart state, three
 * booleans, error entity, stock-error SnackbarState, ListState and event callback captured at
 * construction, plus the composer passed to invoke. The incoming changed integer is read and
 * discarded, c0_2.F(2097161) is passed in its place, and the result is Unit.INSTANCE.
 */
package app.presentation;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import checkout.unavailable.CartScreenState;

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity;

import app.throttle.ListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import viewmodel.CartViewModel;

import snackbar.SnackbarState;

public final class ErrorScreenLambda implements Function2 {
    public final AppErrorViewEntity $error;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isVisible;
    public final ListState $navigator;
    public final Function1 $onEvent;
    public final CartScreenState $state;
    public final SnackbarState $stockErrorState;
    public final CartViewModel $viewModel;

    public ErrorScreenLambda(CartViewModel viewModel, CartScreenState cartScreenState, boolean isLoading, boolean isEnabled, boolean isVisible, AppErrorViewEntity appErrorViewEntity, SnackbarState snackbarState, ListState listState, Function1 onEvent, int flags) {
        this.$viewModel = viewModel;
        this.$state = cartScreenState;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$error = appErrorViewEntity;
        this.$stockErrorState = snackbarState;
        this.$navigator = listState;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Number) changedArg).intValue();
        // The fixed argument c0_2.F(2097161) is the same on every call, whatever changed value
        // invoke receives; the captured fields go in the order the constructor stores them.
        CartScreenKt.CartBottomSheet(this.$viewModel, this.$state, this.$isLoading, this.$isEnabled, this.$isVisible, this.$error, this.$stockErrorState, this.$navigator, this.$onEvent, composer, c0_2.F(2097161));
        return Unit.INSTANCE;
    }
}
