/*
 * Suspend lambda that shuts down one ProviderBackend when it runs. create copies it with the same
 * provider and a new completion, and invoke runs that copy at once with Unit. invokeSuspend calls
 * shutdown and returns Unit without suspending.
 */
package provider.core;

import continuation.ContinuationImpl;

import app.coroutines.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.kotlin.support.ResultKt;

public final class ShutdownContinuation extends ContinuationImpl implements Function1 {
    public final ProviderBackend provider;

    public ShutdownContinuation(ProviderBackend provider, Continuation continuation) {
        super(1, continuation);
        this.provider = provider;
    }

    @Override
    public Continuation create(Continuation continuation) {
        return new ShutdownContinuation(this.provider, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((ShutdownContinuation) create((Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed input result is rethrown here, so shutdown is not called.
        ResultKt.throwOnFailure(result);
        this.provider.shutdown();
        return Unit.INSTANCE;
    }
}
