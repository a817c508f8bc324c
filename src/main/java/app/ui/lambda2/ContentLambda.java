/*
 * Function2 that captures ItemList arguments and replays them with the composer it is invoked
 * with. The constructor takes the Modifier in its second slot and stores it under $textStyle, and
 * ItemList receives it in that same position.
 */
package app.ui.lambda2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.items.ItemListComposables;
import app.ui.modifier.Modifier;
import app.ui.runtime.ComposableLambda;

public final class ContentLambda implements Function2 {
    public final List $labels;
    public final ComposableLambda $onEach;
    public final Modifier $textStyle;
    public final int $$changed;
    public final float $indent;

    public ContentLambda(List list, Modifier modifier, float f, ComposableLambda composableLambda, int i) {
        this.$labels = list;
        this.$textStyle = modifier;
        this.$indent = f;
        this.$onEach = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // Forces the low bit of the captured flags before c0_2.F, so a $$changed of 0 is passed in
        // as 1.
        int changed = c0_2.F(this.$$changed | 1);
        ItemListComposables.ItemList(this.$labels, this.$textStyle, this.$indent, this.$onEach, composer, changed);
        return Unit.INSTANCE;
    }
}
