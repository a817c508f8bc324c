/*
 * Function2 that renders ProductCardRowAlternate with the captured thickness and modifier and the
 * invoking composer.
 */
package app.ui.lambda2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.db.NavHostSupport;
import app.ui.modifier.Modifier;

public final class IconLambda implements Function2 {
    public final Modifier $modifier;
    public final float $thickness;

    public IconLambda(Modifier modifier, float f, int i) {
        this.$modifier = modifier;
        this.$thickness = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant 7 passed through c0_2.F, not taken from any captured value.
        int changed = c0_2.F(7);
        // Argument order is thickness, flags, composer, then modifier.
        NavHostSupport.ProductCardRowAlternate(this.$thickness, changed, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
