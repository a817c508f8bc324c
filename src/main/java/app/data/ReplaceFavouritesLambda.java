/*
 * Wraps the favourites repository and a collection of products in a CallbackDispatcher built with
 * tag 6. It passes that dispatcher, together with the repository's queries object, to d_2.w. The
 * body itself issues no SQL and never suspends. It completes with Unit once d_2.w returns.
 */
package app.data;

import java.util.Collection;

import app.callbacks.CallbackDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.db.d_2;

public final class ReplaceFavouritesLambda extends SuspendLambda implements Function2 {
    public final FavouriteProductRepository database;
    /**
     * Stored as given, not copied here, so create hands the same collection to each new instance.
     */
    public final Collection products;

    public ReplaceFavouritesLambda(FavouriteProductRepository favouriteProductRepository, Collection collection, Continuation continuation) {
        super(2, continuation);
        this.database = favouriteProductRepository;
        this.products = collection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceFavouritesLambda(this.database, this.products, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceFavouritesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FavouriteProductRepository repository = this.database;
        // Any exception from d_2.w propagates out of the coroutine, and Unit is not returned in
        // that case.
        d_2.w(repository.queries, new CallbackDispatcher(6, repository, this.products));
        return Unit.INSTANCE;
    }
}
