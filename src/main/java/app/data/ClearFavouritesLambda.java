/*
 * Runs a one-pass coroutine body that deletes every row of SQLFavouriteProductIdItem through the
 * repository's query driver. It then calls notifyQueries on the same Queries object under the same
 * numeric identifier, and returns whatever the driver call produced.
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

public final class ClearFavouritesLambda extends SuspendLambda implements Function2 {
    public final FavouriteProductRepository database;

    public ClearFavouritesLambda(FavouriteProductRepository favouriteProductRepository, Continuation continuation) {
        super(2, continuation);
        this.database = favouriteProductRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance bound to the given continuation and the same repository; the scope
        // argument is not kept because the body never needs it.
        return new ClearFavouritesLambda(this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFavouritesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown here, before any SQL runs.
        ResultKt.throwOnFailure(obj);
        Queries queries = this.database.queries;
        h driver = (h) queries.driver;
        c_2 result = driver.a(883541619, "DELETE FROM SQLFavouriteProductIdItem", null);
        // Notification comes after the delete and reuses its identifier, so anything refreshed by
        // it sees the emptied table.
        queries.notifyQueries(883541619, new TableEmitter(15));
        return result;
    }
}
