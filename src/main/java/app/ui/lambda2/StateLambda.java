/*
 * Function2 that captures ProductCardRow arguments and replays them with the invoking composer and
 * the captured flags with their low bit set.
 */
package app.ui.lambda2;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.db.NavHostSupport;
import app.ui.modifier.Modifier;
import app.ui.productcard.ProductCardContent;

public final class StateLambda implements Function2 {
    public final Modifier $modifier;
    public final ProductCardContent $text;
    public final float $textStyle;
    public final int $$changed;

    /**
     * The float argument lands in $textStyle and is passed as ProductCardRow's third argument.
     */
    public StateLambda(ProductCardContent productCardContent, Modifier modifier, float f, int i) {
        this.$text = productCardContent;
        this.$modifier = modifier;
        this.$textStyle = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = c0_2.F(this.$$changed | 1);
        NavHostSupport.ProductCardRow(this.$text, this.$modifier, this.$textStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
