/*
 * Clears the session tokens in one coroutine pass. It drops the repository's in-memory
 * cachedTokens, deletes every row of SQLSessionTokensItem through the query driver, and then
 * notifies under the same identifier. It returns the driver call's result.
 */
package app.data;

import app.checkout5.TableEmitter;
import app.database.Queries;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import t8.c_2;
import u8.h;

public final class ClearTokensLambda extends SuspendLambda implements Function2 {
    public final TokenRepository store;

    public ClearTokensLambda(TokenRepository tokenRepository, Continuation continuation) {
        super(2, continuation);
        this.store = tokenRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same repository; the scope argument is
        // discarded.
        return new ClearTokensLambda(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearTokensLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TokenRepository tokenRepository = this.store;
        // The in-memory copy is cleared together with the table, so after this body finishes
        // neither still holds the old tokens.
        tokenRepository.cachedTokens = null;
        Queries queries = tokenRepository.queries;
        h driver = (h) queries.driver;
        c_2 result = driver.a(-1431042636, "DELETE FROM SQLSessionTokensItem", null);
        // Runs only after the delete has returned, under the same identifier passed to the driver.
        queries.notifyQueries(-1431042636, new TableEmitter(28));
        return result;
    }
}
