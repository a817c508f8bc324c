/*
 * Runs as a coroutine body that removes from the client config's localeManager each non-null entry
 * for which the predicate returns true. create builds a copy holding the same source and predicate
 * with a new continuation. invoke runs invokeSuspend once on that copy, and because the body has
 * no suspension point it finishes in one pass and returns Unit.
 */
package app.bff.config;

import continuations.SuspendLambdaBase;

import app.coroutines.CoroutineSingletons;

import iterators.EntryIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import network.ClientConfig;
import network.LocaleManager;

import scope.CoroutineScope;

import app.kotlin.support.ResultKt;

public final class FilterRemoveLambda extends SuspendLambdaBase implements Function2 {
    public final BffOkHttpProvider source;
    public final Function1 predicate;

    public FilterRemoveLambda(
            BffOkHttpProvider source,
            Function1 predicate,
            Continuation continuation) {
        // Arity 2 matches the Function2 call shape of scope plus continuation.
        super(2, continuation);
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterRemoveLambda(
                this.source,
                this.predicate,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterRemoveLambda) this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumed result is rethrown before any entry is touched.
        ResultKt.throwOnFailure(result);

        // The client is fetched through getValue on every run, and a null localeManager skips the
        // loop entirely.
        LocaleManager interceptor = ((ClientConfig) this.source.okHttpClient.getValue()).localeManager;
        if (interceptor != null) {
            EntryIterator iterator = new EntryIterator(interceptor);
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!((Boolean) this.predicate.invoke(element)).booleanValue()) {
                    continue;
                }
                // A null entry is kept even if the predicate accepts it; removal goes through the
                // iterator itself rather than through the collection.
                if (element != null) {
                    iterator.remove();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
