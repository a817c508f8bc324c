/*
 * Loads every stored favourite product id and returns the ids wrapped as ProductId values. The
 * query helper b_2.k receives the table list, the driver, file and query labels, the SELECT text
 * and a row mapper. y0 is called on its result, and that value is treated as an iterable of id
 * strings. Each string becomes one ProductId, in iteration order, and the finished list goes to
 * c0_2.v0.
 */
package app.data;

import java.util.ArrayList;

import app.database.Queries;
import app.product.ProductId;
import app.setup.SwitchFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.db.b_2;
import u8.h;
import wf0.c0_2;

public final class LoadFavouritesLambda extends SuspendLambda implements Function2 {
    public final FavouriteProductRepository database;

    public LoadFavouritesLambda(FavouriteProductRepository favouriteProductRepository, Continuation continuation) {
        super(2, continuation);
        this.database = favouriteProductRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFavouritesLambda(this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFavouritesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Lists the single table the query reads from.
        String[] tables = {"SQLFavouriteProductIdItem"};
        Queries queries = this.database.queries;
        Iterable<String> productIds = (Iterable<String>) b_2.k(-1974769621, tables, (h) queries.driver, "SQLFavouriteProductIdItem.sq", "selectAll", "SELECT SQLFavouriteProductIdItem.productId\nFROM SQLFavouriteProductIdItem", new SwitchFunction(25)).y0();
        // collectionSizeOrDefault presizes the list to the iterable's size when it is a
        // Collection, otherwise to 10. An empty result gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        for (String str : productIds) {
            // Nothing here filters the strings, so duplicate rows give duplicate entries.
            arrayList.add(new ProductId(str));
        }
        return c0_2.v0(arrayList);
    }
}
