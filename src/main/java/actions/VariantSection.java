/*
 * Wraps the product page route call as a two-argument function of a composer and an int, with two
 * forms picked by which constructor ran. The first form always calls the route and forwards
 * c0_2.F(1). The second form calls the route only when the composer's O check passes. It then
 * shows a snackbar host fed from the screen state's snackbarState, whose callback is an
 * ActionCallbacks(7, onEvent) obtained from L or newly built. When the O check fails, the second
 * form calls R instead.
 */
package actions;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.productpage.ProductPageScreenState;
import app.throttle.ListState;

import header.HeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snackbar.SnackbarHostKt;
import snackbar.SnackbarState;

/**
 * Composable lambda that renders the product page route; variant 1 also hosts the snackbar
 */
public final class VariantSection implements Function2 {
    /**
     * Set to 0 by the six-argument constructor and to 1 by the five-argument one. The two
     * constructors take listState and screenState in opposite positions, so argument order selects
     * the form.
     */
    public final int variant;
    public final ProductPageScreenState screenState;
    public final ListState listState;
    public final HeaderState headerState;
    public final Function1 onEvent;
    public final Function0 onAction;

    public VariantSection(ListState listState, ProductPageScreenState screenState, HeaderState headerState, Function1 onEvent, Function0 onAction, int changed) {
        this.variant = 0;
        this.screenState = screenState;
        this.listState = listState;
        this.headerState = headerState;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    public VariantSection(ProductPageScreenState screenState, ListState listState, HeaderState headerState, Function1 onEvent, Function0 onAction) {
        this.variant = 1;
        this.screenState = screenState;
        this.listState = listState;
        this.headerState = headerState;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        o_2 composer = (o_2) obj;
        int changedFlags = ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                ProductPageComposables.ProductPageRoute(c0_2.F(1), composer, this.listState, this.onAction, this.onEvent, this.headerState, this.screenState);
                return Unit.INSTANCE;
            default:
                v_2 composerImpl = (v_2) composer;
                // Bits 0 and 1 of changedFlags feed O: with changedFlags 2 the second argument is
                // false, and with 3 it is true.
                if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ProductPageComposables.ProductPageRoute(0, composerImpl, this.listState, this.onAction, this.onEvent, this.headerState, this.screenState);
                    ProductPageScreenState productPageScreenState = this.screenState;
                    SnackbarState snackbarState = productPageScreenState.snackbarState;
                    boolean changed = composerImpl.g(this.onEvent);
                    Object remembered = composerImpl.L();
                    // A new ActionCallbacks is built and passed to i0 only when g(onEvent) is true
                    // or L returned n_2.a. Otherwise the object from L is used as the snackbar
                    // callback.
                    if (changed || remembered == n_2.a) {
                        remembered = new ActionCallbacks(7, this.onEvent);
                        composerImpl.i0(remembered);
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, (Function0) remembered, null, null, null, composerImpl, 8, 28);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
        }
    }
}
