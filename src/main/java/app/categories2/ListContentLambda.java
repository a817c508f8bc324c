/*
 * Defers one of three list-rendering composables until a composer is supplied. invoke picks the
 * target by kind: 0 calls SetCheckoutAddressContinuation.Content, 1 calls
 * CheckoutListContent.Content, and any other kind calls ProductPageComponents.ColorVariantsRow.
 * The constructor that takes flags always sets kind 2, while the other takes kind directly.
 */
package app.categories2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.checkout5.CheckoutListContent;
import app.productpage.sizes.ProductPageComponents;

public final class ListContentLambda implements Function2 {
    public final List content;
    public final Function1 items;
    public final int kind;
    public final int size;

    public ListContentLambda(List content, int size, Function1 items, int flags) {
        this.kind = 2;
        this.content = content;
        this.size = size;
        this.items = items;
    }

    public final Object invoke(Object composerValue, Object changed) {
        int i = this.kind;
        o_2 composer = (o_2) composerValue;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                // size is ORed with 1 before c0_2.F, so a size of 6 is passed as 7. The
                // ColorVariantsRow branch instead passes size as its own argument and gives c0_2.F
                // the constant 7.
                SetCheckoutAddressContinuation.Content(this.content, this.items, composer, c0_2.F(this.size | 1));
                return Unit.INSTANCE;
            case 1:
                CheckoutListContent.Content(this.content, this.items, composer, c0_2.F(this.size | 1));
                return Unit.INSTANCE;
            default:
                ProductPageComponents.ColorVariantsRow(this.content, this.items, composer, this.size, c0_2.F(7));
                return Unit.INSTANCE;
        }
    }

    public ListContentLambda(List content, Function1 items, int size, int kind) {
        this.kind = kind;
        this.content = content;
        this.items = items;
        this.size = size;
    }
}
