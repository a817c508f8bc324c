/*
 * Coroutine body that reads source.scrollIndex and, when an index is set, passes a ScrollToIndex
 * built from repository and that index to fj0.g0_2.v together with scope. It runs to completion
 * without suspending. create and invoke copy the three captured values into a fresh instance bound
 * to the new continuation and run it at once.
 */
package app.devicesync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import screenstate.SearchScreenState;

public final class RetryScheduler extends SuspendLambda implements Function2 {
    public final SearchScreenState source;
    public final CoroutineScope scope;
    public final e0.d0_2 repository;

    public RetryScheduler(SearchScreenState searchScreenState, CoroutineScope coroutineScope, e0.d0_2 listState, Continuation continuation) {
        super(2, continuation);
        this.source = searchScreenState;
        this.scope = coroutineScope;
        this.repository = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryScheduler(this.source, this.scope, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryScheduler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null scrollIndex skips the scroll entirely, and the body just returns Unit.
        Number number = this.source.scrollIndex;
        if (number != null) {
            // For example, an Integer 5 here yields ScrollToIndex(repository, 5, null).
            int iIntValue = number.intValue();
            ScrollToIndex scrollToIndex = new ScrollToIndex(this.repository, iIntValue, null);
            fj0.g0_2.v(this.scope, null, scrollToIndex, 3);
        }
        return Unit.INSTANCE;
    }
}
