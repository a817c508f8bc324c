/*
 * Function2 that calls CartScreenKt.CartContent again with the cart state, loading and enabled
 * flags, ListState, content and event callback captured at construction, plus the composer it
 * receives, then returns Unit.INSTANCE.
 */
package app.presentation;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.throttle.ListState;

import checkout.unavailable.CartScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final Function2 $content;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final ListState $navigator;
    public final Function1 $onEvent;
    public final CartScreenState $state;
    /**
     * Changed flags captured at construction; invoke uses these, not the value it is given.
     */
    public final int $$changed;

    public FormContentLambda(CartScreenState cartScreenState, boolean isLoading, boolean isEnabled, ListState listState, Function2 content, Function1 onEvent, int changed) {
        this.$state = cartScreenState;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$navigator = listState;
        this.$content = content;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on before c0_2.F: for example, a stored $$changed of 6 becomes 7,
        // and one of 7 stays 7.
        CartScreenKt.CartContent(this.$state, this.$isLoading, this.$isEnabled, this.$navigator, this.$content, this.$onEvent, composer, c0_2.F(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
