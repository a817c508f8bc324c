/*
 * Adds one product id to the favourites by calling FavouriteProductRepository.insertFavourite,
 * then completes with Unit. The repository and the id are fixed at construction. invoke casts its
 * arguments, builds a fresh instance through create and runs the body at once, without suspending.
 */
package app.data;

import app.product.ProductId;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InsertFavouriteLambda extends SuspendLambda implements Function2 {
    public final FavouriteProductRepository database;
    /**
     * The id to insert; create copies this reference into every new instance.
     */
    public final ProductId item;

    public InsertFavouriteLambda(FavouriteProductRepository favouriteProductRepository, ProductId productId, Continuation continuation) {
        super(2, continuation);
        this.database = favouriteProductRepository;
        this.item = productId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertFavouriteLambda(this.database, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertFavouriteLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown, so the insert is skipped in that case.
        ResultKt.throwOnFailure(obj);
        FavouriteProductRepository.insertFavourite(this.database, this.item);
        return Unit.INSTANCE;
    }
}
