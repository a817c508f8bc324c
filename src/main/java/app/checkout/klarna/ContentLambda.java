/*
 * Adapts one of five list-and-callback content functions to a Function2 so it can be passed where
 * a two-argument function is expected. The constructor stores a variant number with the list and
 * callback. invoke picks the target by that number and passes it the first argument cast to o_2
 * together with c0_2.F(1).
 */
package app.checkout.klarna;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.logging.ViewUtils;
import app.productpage.sizes.ProductPageComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textfield.TextFieldComponent;

public final class ContentLambda implements Function2 {
    /**
     * Selects the call in invoke: 0 to 3 pick the listed targets, and any other value, such as 4
     * or -1, falls to ProductPageComponents.SizeSelector.
     */
    public final int variant;
    public final List items;
    public final Function1 callback;

    public ContentLambda(List list, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.callback = function1;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        switch (this.variant) {
            case 0:
                CategoriesScreenKt.RadioOptions(this.items, this.callback, composer, c0_2.F(1));
                break;
            case 1:
                TextFieldComponent.Content(this.items, this.callback, composer, c0_2.F(1));
                break;
            case 2:
                ViewUtils.SizeSelector(this.items, this.callback, composer, c0_2.F(1));
                break;
            case 3:
                ProductPageComponents.PromoBannerList(this.items, this.callback, composer, c0_2.F(1));
                break;
            default:
                ProductPageComponents.SizeSelector(this.items, this.callback, composer, c0_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
