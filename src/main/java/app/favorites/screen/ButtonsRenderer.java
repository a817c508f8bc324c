/*
 * Function2 adapter that, when invoked, forwards its six captured values to
 * FavoritesScreenKt.FavoritesList along with the first argument and c0_2.F(513), then returns
 * Unit.
 */
package app.favorites.screen;

import java.util.List;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.throttle.ListState;
import cms.CmsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsRenderer implements Function2 {
    public final List items;
    public final ListState listState;
    public final CmsState cmsState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final Function1 onEvent;

    /**
     * Fields are set in parameter order: the first boolean becomes isLoading and the second
     * isRefreshing, so swapping them at a call site swaps the two flags.
     */
    public ButtonsRenderer(List list, ListState listState, CmsState cmsState, boolean z, boolean z2, Function1 function1, int i) {
        this.items = list;
        this.listState = listState;
        this.cmsState = cmsState;
        this.isLoading = z;
        this.isRefreshing = z2;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        List list = this.items;
        ListState listState = this.listState;
        CmsState cmsState = this.cmsState;
        boolean z = this.isLoading;
        boolean z2 = this.isRefreshing;
        Function1 function1 = this.onEvent;
        int flags = c0_2.F(513);
        FavoritesScreenKt.FavoritesList(list, listState, cmsState, z, z2, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
