/*
 * Reads one string preference by key and returns it, or null when the read throws. create stores
 * its first argument as scope on the new instance. invokeSuspend wraps
 * PreferencesRepository.readString in a try, so any Throwable becomes a Result failure marker
 * instead of propagating. The marker is then mapped to the fallback.
 */
package app.data;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadPreferenceLambda extends SuspendLambda implements Function2 {
    /**
     * Set by create from the first argument passed to invoke.
     */
    public Object scope;
    public final PreferencesRepository store;
    public final String key;

    public ReadPreferenceLambda(PreferencesRepository preferencesRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.store = preferencesRepository;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadPreferenceLambda lambda = new ReadPreferenceLambda(store, key, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadPreferenceLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferencesRepository store = this.store;
        String key = this.key;
        Object fallback = null;
        Object value;
        try {
            Result.Companion companion = Result.Companion;
            // For example, a stored "on" is returned as "on", and a missing entry gives null.
            String entry = PreferencesRepository.readString(store, key);
            // A null entry stays null; calling toString on a String yields the same text.
            value = entry != null ? entry.toString() : null;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            // Every Throwable is captured here, unchecked ones included, so the caller cannot tell
            // a failed read from a missing key.
            value = ResultKt.createFailure(th);
        }
        // A failed read is reported as null
        return !(value instanceof Result.Failure) ? value : fallback;
    }
}
