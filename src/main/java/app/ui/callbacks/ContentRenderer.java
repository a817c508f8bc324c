/*
 * Function2 wrapper that re-invokes CartSectionKt.CartSection for one cart with the captured
 * position, counts, flags, selection and five callbacks, passing the first argument through and
 * c0_2.F(1) as the final int.
 */
package app.ui.callbacks;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import cart.StoreCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final StoreCart cart;
    public final int position;
    public final int itemCount;
    public final boolean isExpanded;
    public final boolean isEditable;
    /**
     * Boxed, so it can hold null, and it is handed on unchanged.
     */
    public final Integer selectedIndex;
    public final Function1 onItemClick;
    public final Function1 onQuantityChange;
    public final Function1 onRemove;
    public final Function1 onSizeChange;
    public final Function0 onCheckout;

    /**
     * Position, itemCount and the two booleans map one-to-one to fields in declaration order, and
     * the callbacks follow as item click, quantity, remove, size, then checkout.
     */
    public ContentRenderer(StoreCart storeCart, int position, int itemCount, boolean z, boolean z2, Integer num,
            Function1 function1, Function1 function12, Function1 function13, Function1 function14,
            Function0 function0, int i) {
        this.cart = storeCart;
        this.position = position;
        this.itemCount = itemCount;
        this.isExpanded = z;
        this.isEditable = z2;
        this.selectedIndex = num;
        this.onItemClick = function1;
        this.onQuantityChange = function12;
        this.onRemove = function13;
        this.onSizeChange = function14;
        this.onCheckout = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        int changed = c0_2.F(1);
        CartSectionKt.CartSection(cart, position, itemCount, isExpanded, isEditable, selectedIndex, onItemClick,
                onQuantityChange, this.onRemove, onSizeChange, onCheckout, composer, changed);
        return Unit.INSTANCE;
    }
}
