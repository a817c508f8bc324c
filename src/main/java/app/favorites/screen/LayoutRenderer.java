/*
 * Function2 that re-enters one of two favourites screen composables with the captured screen
 * state, list state and event callback, returning Unit.
 */
package app.favorites.screen;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.throttle.ListState;
import favourites.FavouritesScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutRenderer implements Function2 {
    public final int kind;
    public final FavouritesScreenState state;
    public final ListState listState;
    public final Function1 onEvent;
    public final int changed;

    /**
     * Parameter order is (state, listState, onEvent, changed, kind): the fourth int becomes
     * changed and the fifth becomes kind, the reverse of the field order.
     */
    public LayoutRenderer(FavouritesScreenState favouritesScreenState, ListState listState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = favouritesScreenState;
        this.listState = listState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 calls FavoritesBody and every other value calls FavoritesScreenContent. Both OR 1
        // into changed before c0_2.F, so changed 4 gives F(5) and changed 5 also gives F(5).
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                ((Integer) obj2).getClass();
                int flags = c0_2.F(this.changed | 1);
                FavoritesScreenKt.FavoritesBody(this.state, this.listState, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            default:
                o_2 composer2 = (o_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = c0_2.F(this.changed | 1);
                FavoritesScreenKt.FavoritesScreenContent(this.state, this.listState, this.onEvent, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
