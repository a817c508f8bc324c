/*
 * Removes one search item from the recent-search repository. It takes copyItems of the current
 * list and drops every entry the predicate built from the item accepts. It then deletes the item's
 * stored row through queries and finally installs the filtered list with setItems. The body never
 * suspends and completes with Unit.
 */
package app.data;

import java.util.ArrayList;

import app.mapping.SQLSearchItem;
import app.search.SearchItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveProductLambda extends SuspendLambda implements Function2 {
    public final RecentSearchRepository cache;
    public final SearchItem product;

    public RemoveProductLambda(RecentSearchRepository recentSearchRepository, SearchItem searchItem, Continuation continuation) {
        super(2, continuation);
        this.cache = recentSearchRepository;
        this.product = searchItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveProductLambda(this.cache, this.product, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveProductLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RecentSearchRepository repository = this.cache;
        // setItems runs only after the database delete, so if removeIf or delete throws, the
        // repository's items are never replaced.
        ArrayList items = RecentSearchRepository.copyItems(repository);
        CartNavigation predicate = new CartNavigation(this.product, 1);
        // removeIf drops every entry the predicate accepts, so repeated copies of the item all go
        // in one call. No match leaves the list unchanged.
        items.removeIf(new RemoveIfPredicate(predicate, 3));
        // SQLSearchItem.from turns the item into the form the delete takes.
        repository.queries.delete(SQLSearchItem.from(this.product));
        repository.setItems(items);
        return Unit.INSTANCE;
    }
}
