/*
 * Coroutine body that reads the set currently held in the owner's carousel actions repository
 * cache and returns it. A read that throws, or a null value, yields the empty set. It never
 * suspends: `invoke` builds a fresh instance bound to the given scope through `create` and runs
 * `invokeSuspend` on it at once with `Unit`.
 */
package app.promo;

import app.kotlin.support.Failure;
import app.kotlin.support.ResultHolder;
import app.kotlin.support.ResultKt;

import collections.EmptySetHolder;

import coroutines.CoroutineScope;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import suspending.ContinuationImpl;

public final class SetLoadingCoroutine extends ContinuationImpl implements Function2 {
    /**
     * Holds the scope argument handed to `create`. The body never reads it.
     */
    public Object L$0;
    public final ProductCarouselViewModel owner;

    public SetLoadingCoroutine(final ProductCarouselViewModel owner, final Continuation continuation) {
        this.owner = owner;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        // Each call gets its own instance sharing the same owner, so one coroutine's state never
        // leaks into another.
        final SetLoadingCoroutine setLoadingCoroutine = new SetLoadingCoroutine(this.owner, continuation);
        setLoadingCoroutine.L$0 = l$0;
        return setLoadingCoroutine;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((SetLoadingCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // If this coroutine was resumed with a failure, that failure is rethrown here before the
        // cache is read.
        ResultKt.throwOnFailure(o);
        final ProductCarouselViewModel owner = this.owner;
        Object value;
        try {
            final ResultHolder.Companion companion = ResultHolder.companion;
            value = (Set) owner.carouselActions.repository.store.cache.state.getValue();
        } catch (Throwable e) {
            final ResultHolder.Companion companion2 = ResultHolder.companion;
            value = ResultKt.createFailure(e);
        }
        // A failed read falls back to the empty set.
        final Set set = (Set) (value instanceof Failure ? null : value);
        // A null read also ends up here, since casting null to `Set` keeps it null.
        return set == null ? EmptySetHolder.INSTANCE : set;
    }
}
