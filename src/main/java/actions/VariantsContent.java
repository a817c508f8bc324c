/*
 * Wraps one of two product page composables as a two-argument function of a composer and an int;
 * the constructor used fixes which one. Both forms forward the same captured list state, screen
 * state, header state and callbacks. They also pass c0_2.F applied to changed | 1.
 */
package actions;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.productpage.ProductPageScreenState;
import app.throttle.ListState;
import app.productpage.sizes.ProductPageKt;

import header.HeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the product page screen (variant 0) or the product page scaffold
 */
public final class VariantsContent implements Function2 {
    /**
     * Set to 0 by the constructor taking listState first, which routes to ProductPageScreen. Set
     * to 1 by the constructor taking screenState first, which routes to ProductPageScaffold.
     */
    public final int variant;
    public final ListState listState;
    public final ProductPageScreenState screenState;
    public final HeaderState headerState;
    public final Function1 onEvent;
    public final Function0 onAction;
    public final int changed;

    public VariantsContent(ListState listState, ProductPageScreenState screenState, HeaderState headerState, Function1 onEvent, Function0 onAction, int changed) {
        this.variant = 0;
        this.listState = listState;
        this.screenState = screenState;
        this.headerState = headerState;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changed = changed;
    }

    public VariantsContent(ProductPageScreenState screenState, HeaderState headerState, ListState listState, Function1 onEvent, Function0 onAction, int changed) {
        this.variant = 1;
        this.screenState = screenState;
        this.headerState = headerState;
        this.listState = listState;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Computed once before the switch, so both branches pass the same value; with changed 6, F
        // receives 7.
        int changedFlags = c0_2.F(this.changed | 1);
        switch (variant) {
            case 0:
                ProductPageComposables.ProductPageScreen(changedFlags, composer, this.listState, this.onAction, this.onEvent, this.headerState, this.screenState);
                return Unit.INSTANCE;
            default:
                ProductPageKt.ProductPageScaffold(changedFlags, composer, this.listState, this.onAction, this.onEvent, this.headerState, this.screenState);
                return Unit.INSTANCE;
        }
    }
}
