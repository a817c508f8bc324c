/*
 * A two-argument function object that draws one of two screens for a stored ScreenState and
 * callback. The selector passed as the last constructor argument picks which screen.
 */
package app.productgallery;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.helpers.ScreenUtils;
import app.screen.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final Function1 async;
    public final int let;
    public final ScreenState value;

    public ComposeLambda(ScreenState screenState, Function1 function1, int i, int i2) {
        // The selector is stored in let, while the third constructor argument is not kept.
        this.let = i2;
        this.value = screenState;
        this.async = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 renders ListScreen. Every other value, for example 1 or 5, falls to
        // ScreenContainer.
        switch (this.let) {
            case 0:
                // The first argument must be an o_2 composer, or this cast throws
                // ClassCastException.
                o_2 composer = (o_2) obj;
                ((Integer) obj2).intValue();
                ScreenUtils.ListScreen(this.value, this.async, composer, c0_2.F(1));
                return Unit.INSTANCE;
            default:
                o_2 composer2 = (o_2) obj;
                ((Integer) obj2).intValue();
                ScreenUtils.ScreenContainer(this.value, this.async, composer2, c0_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
