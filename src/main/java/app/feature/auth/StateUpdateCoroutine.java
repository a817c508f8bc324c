/*
 * Runs as a coroutine body that either passes a new ForcedConfigUpdateUiState(true) to the view
 * model's uiState through its j method or calls proceed on the module navigator's delegate,
 * depending on the isPaused flag captured at construction. invoke builds a fresh instance through
 * create, carrying the flag and view model over to the new continuation, and runs invokeSuspend on
 * it straight away. The body contains no suspension point and returns Unit.
 */
package app.feature.auth;

import app.coroutines.a_2;

import cg0.k_2;

import fj0.d0_2;

import elverix.state.ForcedConfigUpdateUiState;

import ij0.x1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

public final class StateUpdateCoroutine extends k_2 implements Function2 {
    public final boolean isPaused;
    public final ForcedConfigUpdateViewModel viewModel;

    public StateUpdateCoroutine(boolean isPaused, ForcedConfigUpdateViewModel forcedConfigUpdateViewModel, Continuation continuation) {
        super(2, continuation);
        this.isPaused = isPaused;
        this.viewModel = forcedConfigUpdateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.isPaused, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        // When the flag is true the state is replaced instead of navigating on; the if/else means
        // the two outcomes never both happen in one run.
        if (this.isPaused) {
            x1_2 mutableStateFlow = this.viewModel.uiState;
            ForcedConfigUpdateUiState uiState = new ForcedConfigUpdateUiState(true);
            mutableStateFlow.getClass();
            mutableStateFlow.j(null, uiState);
        } else {
            this.viewModel.moduleNavigator.delegate.proceed();
        }
        return Unit.INSTANCE;
    }
}
