/*
 * Adapts the product page layout call to a two-argument function taking a composer and an int. It
 * stores every value the layout needs at construction and forwards them unchanged on each invoke.
 * The layout therefore always sees the state captured when this object was built.
 */
package actions;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.productpage.ProductPageScreenState;
import app.throttle.ListState;

import header.HeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the product page layout
 */
public final class ScreenRenderer implements Function2 {
    public final boolean flag;
    public final ProductPageScreenState screenState;
    public final HeaderState headerState;
    public final Function1 onEvent;
    public final Function0 onAction;
    public final ListState listState;
    public final Function0 onSecondaryAction;
    /**
     * Passed to c0_2.F after bit 0 is set with | 1; the incoming int of invoke is read but not
     * forwarded.
     */
    public final int changed;

    public ScreenRenderer(ListState listState, ProductPageScreenState screenState, boolean flag, HeaderState headerState, Function1 onEvent, Function0 onAction, Function0 onSecondaryAction, int changed) {
        this.listState = listState;
        this.screenState = screenState;
        this.flag = flag;
        this.headerState = headerState;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The composer follows the seven captured values. changed | 1 keeps bit 0 set whatever
        // value was stored, so for example 4 becomes 5.
        ProductPageComposables.ProductPageLayout(this.listState, this.screenState, this.flag, this.headerState, this.onEvent, this.onAction, this.onSecondaryAction, composer, c0_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
