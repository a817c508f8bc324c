/*
 * Packs the arguments of a product list render into one two-argument function, so the list can be
 * drawn again later: invoke takes the composer from its first argument, ignores the second, and
 * passes the stored values through to ProductListingScreens.renderProductList.
 */
package app.productlisting.ui;

import java.util.List;

import datasource.ListingDataSource;

import display.ListingDisplayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLayoutContent implements Function2 {
    public final List items;
    public final c0.c0_2 theme;
    public final boolean enabled;
    public final ListingDisplayState state;
    public final ListingDataSource dataSource;
    public final Function1 onSelect;
    public final h1.r_2 shape;
    public final float elevation;
    public final int flags;

    public ListLayoutContent(List list, c0.c0_2 listState, boolean bl, ListingDisplayState displayState, ListingDataSource source, Function1 function1, h1.r_2 modifier, float f, int n) {
        this.items = list;
        this.theme = listState;
        this.enabled = bl;
        this.state = displayState;
        this.dataSource = source;
        this.onSelect = function1;
        this.shape = modifier;
        this.elevation = f;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) object;
        // re-runs the list composable with the captured changed flags
        ProductListingScreens.renderProductList(this.items, this.theme, this.enabled, this.state, this.dataSource, this.onSelect, this.shape, this.elevation, composer, androidx.compose.runtime.c0_2.F(this.flags | 1));
        return Unit.INSTANCE;
    }
}
