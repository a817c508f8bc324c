/*
 * Deferred click handler for a favourites row: invoke builds one event object from the captured
 * state, passes it to the callback and returns Unit. kind picks the event, and each invocation
 * builds a new event object.
 */
package app.favorites.screen;

import favourites.DefaultFavouritesRowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DefaultFavouritesRowState state;

    public DeferredAction(int i, Function1 function1, DefaultFavouritesRowState defaultFavouritesRowState) {
        this.kind = i;
        this.callback = function1;
        this.state = defaultFavouritesRowState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 and every value outside 1 to 3 send RemoveFromFavourites with the whole state;
        // for example, kind 4, used for the remove button, reaches default. Kinds 1 and 2 pass
        // only state.item, and kind 3 passes the whole state.
        switch (this.kind) {
            case 0:
                RemoveFromFavourites removeFromFavourites = new RemoveFromFavourites(this.state);
                this.callback.invoke(removeFromFavourites);
                return Unit.INSTANCE;
            case 1:
                OnCardClick onCardClick = new OnCardClick(this.state.item);
                this.callback.invoke(onCardClick);
                return Unit.INSTANCE;
            case 2:
                OnActionButtonClick onActionButtonClick = new OnActionButtonClick(this.state.item);
                this.callback.invoke(onActionButtonClick);
                return Unit.INSTANCE;
            case 3:
                OpenContextMenu openContextMenu = new OpenContextMenu(this.state);
                this.callback.invoke(openContextMenu);
                return Unit.INSTANCE;
            default:
                RemoveFromFavourites removeFromFavourites2 = new RemoveFromFavourites(this.state);
                this.callback.invoke(removeFromFavourites2);
                return Unit.INSTANCE;
        }
    }
}
